/*
 * Keeps a decoded Bitmap together with a BitmapPool. get returns only the bitmap, and the pool
 * stays reachable as the public recycler field.
 */
package decode;

import android.graphics.Bitmap;

import engine.ResourceHolder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Glide's BitmapResource under the app's name. */
public final class BitmapHolder implements ResourceHolder {
    public final Bitmap bitmap;
    public final BitmapPool recycler;

    public BitmapHolder(Bitmap bitmap, BitmapPool recycler) {
        this.bitmap = bitmap;
        this.recycler = recycler;
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
