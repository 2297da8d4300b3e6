package com.bytedance.sdk.openadsdk.core;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import java.io.IOException;

/**
 * The app's own helper (not part of the ad SDK).
 */
public final class ThumbnailLoader {
    private ThumbnailLoader() {
    }

    /** The thumbnail of a picked image (API 29 and later). */
    public static Bitmap load(ContentResolver resolver, Uri uri, Size size) throws IOException {
        return resolver.loadThumbnail(uri, size, null);
    }
}
