package decode;

import android.graphics.Bitmap;

import engine.ResourceHolder;
import pool.BitmapRecycler;

/** Glide's BitmapResource under the app's name. */
public final class BitmapHolder implements ResourceHolder {
    public final Bitmap bitmap;
    public final BitmapRecycler recycler;

    public BitmapHolder(Bitmap bitmap, BitmapRecycler recycler) {
        this.bitmap = bitmap;
        this.recycler = recycler;
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
