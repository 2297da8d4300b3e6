/*
 * Given to an ImageDecoder, it sets the decode size once the image header has been read.
 */
package imaging;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;

/** Glide's DefaultOnHeaderDecodedListener under the app's name: decodes at the requested size. */
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final Options options;

    public HeaderDecodedListener(int width, int height, Options options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // A zero or negative width or height leaves the decoder at the image's own size, so 0×300
        // decodes at full size. A request of 200×300 decodes at exactly 200×300 whatever the
        // picture's proportions.
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
