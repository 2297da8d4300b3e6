package storage;

import callbacks.SuccessCallback;
import utils.AppUtils;

/** Relays an OSS upload's progress (logged), its public URL, or its error to the caller's callback, on the main thread. */
public final class UploadListener {
    public final SuccessCallback callback;

    public UploadListener(SuccessCallback callback) {
        this.callback = callback;
    }

    public void onProgress(long current, long total) {
        AppUtils.log(null, "AliOSS upload " + current + "/" + total);
    }

    public void onSuccess(String url) {
        AppUtils.post(() -> callback.onSuccess(url));
    }

    public void onError(Object error) {
        AppUtils.post(() -> callback.onError(error));
    }
}
