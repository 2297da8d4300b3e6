package com.priratra.globallibs.business;

import android.net.Uri;

import callbacks.SuccessCallback;
import config.AppContextHolder;

/**
 * Stores the value resolved for one URI and lets the queue continue, or reports its failure.
 */
public final class UriSyncCallback implements SuccessCallback {

    public final PendingUriQueue queue;
    public final Uri uri;

    public UriSyncCallback(PendingUriQueue queue, Uri uri) {
        this.queue = queue;
        this.uri = uri;
    }

    @Override
    public void onSuccess(String data) {
        // Storing a non-null value stops processNext from picking this URI again. A null value
        // leaves the URI pending, so it is synced again.
        queue.uriValues.put(uri, data);
        queue.processNext();
    }

    @Override
    public void onError(Object err) {
        // A failed sync ends the queue: its callback hears false, and the other URIs are not synced.
        AppContextHolder.context.getString(2131756275);
        queue.callback.onResult(false);
    }
}
