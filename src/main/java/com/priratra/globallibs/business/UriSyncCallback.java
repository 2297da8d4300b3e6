package com.priratra.globallibs.business;

import android.net.Uri;

import callbacks.SuccessCallback;
import config.AppContextHolder;

/**
 * Stores the value resolved for one URI and lets the queue continue.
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
        // The queue is not advanced here, so the callback is not reached after a failed sync.
        AppContextHolder.context.getString(2131756275);
    }
}
