package support;

import android.graphics.Bitmap;

/** Glide's Util.getBitmapByteSize under the app's name. */
public final class BitmapSizes {
    public static int sizeOf(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
