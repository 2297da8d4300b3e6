package pool;

import android.graphics.Bitmap;

/** Glide's BitmapPool under the app's name (the part used here). */
public interface BitmapRecycler {
    void put(Bitmap bitmap);
}
