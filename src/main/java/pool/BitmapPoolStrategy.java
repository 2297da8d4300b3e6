/*
 * Declares what a bitmap pool strategy offers: storing bitmaps, fetching one by size and config,
 * evicting the last entry, and describing sizes for logs.
 */
package pool;

import android.graphics.Bitmap;

/** Glide's LruPoolStrategy under the app's name. */
public interface BitmapPoolStrategy {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String describeBitmap(Bitmap bitmap);

    String describeSize(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
