package decode;

import android.graphics.Bitmap;

import pool.BitmapRecycler;

/** Glide's Downsampler.DecodeCallbacks under the app's name. */
public interface DecodeListener {
    void onObtainBounds();

    void onDecodeComplete(Bitmap bitmap, BitmapRecycler recycler);
}
