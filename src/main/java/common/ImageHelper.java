package common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import config.AppContextHolder;
import media.CompressOptions;

/** Makes a smaller copy of a picked picture in the cache folder, and reads a picture's EXIF rotation. */
public final class ImageHelper {
    private ImageHelper() {
    }

    /** Scales the picture so its longest side is at most opts.maxSize and re-encodes it (PNG stays PNG, else JPEG). */
    public static Uri compressImage(Uri src, String mimeType, CompressOptions opts) {
        try {
            Bitmap bitmap;
            try (InputStream in = AppContextHolder.context.getContentResolver().openInputStream(src)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                return src;
            }
            int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (opts.maxSize > 0 && longest > opts.maxSize) {
                float scale = opts.maxSize / (float) longest;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            boolean png = "image/png".equals(mimeType);
            File out = new File(AppContextHolder.context.getCacheDir(), "compressed_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, opts.quality, os);
            }
            return Uri.fromFile(out);
        } catch (IOException e) {
            return src;
        }
    }

    /** The clockwise rotation in degrees that the picture's EXIF orientation asks for; 0 when it has none. */
    public static int getExifRotation(Uri uri) {
        try (InputStream in = AppContextHolder.context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return 0;
            }
            switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
