package com.bytedance.sdk.openadsdk.core;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import java.io.IOException;

/**
 * The app's own helper (name and package come from the obfuscation, not from the ad SDK).
 */
public final class a_2 {
    private a_2() {
    }

    /** The thumbnail of a picked image (API 29 and later). */
    public static Bitmap e(ContentResolver resolver, Uri uri, Size size) throws IOException {
        return resolver.loadThumbnail(uri, size, null);
    }
}
