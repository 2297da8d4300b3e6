/*
 * Walks the URI map and starts one upload for the first URI whose value is still null. The
 * UriSyncCallback stores that result and calls processNext again, so uploads run one after
 * another. Once no null value is left, callback hears true.
 */
package com.priratra.globallibs.business;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import callbacks.BoolCallback;

/**
 * Resolves the URIs without a value one at a time; reports true once every URI has one.
 */
public final class PendingUriQueue {

    public BoolCallback callback;
    public final HashMap uriValues = new HashMap<>();

    public static PendingUriQueue instance;

    public void processNext() {
        Set<Map.Entry<Uri, String>> entries = uriValues.entrySet();
        for (Map.Entry<Uri, String> entry : entries) {
            Uri uri = entry.getKey();
            String val = entry.getValue();
            if (val == null) {
                if (FileUploader.instance == null) {
                    FileUploader.instance = new FileUploader();
                }
                FileUploader.instance.uploadFile(uri, new UriSyncCallback(this, uri));
                return;
            }
        }
        // Also reached at once when the map is empty; callback is dereferenced here, so it must be
        // set before the first call.
        callback.onResult(true);
    }
}
