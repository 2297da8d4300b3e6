/*
 * Adapts the OSS SDK's progress callback for a put-object upload to an UploadListener. It drops
 * the request and passes on the bytes sent so far and the total size unchanged.
 */
package storage;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/** Hands an OSS upload's progress to its UploadListener (kind 0, the only one). */
public final class ProgressListener implements OSSProgressCallback<PutObjectRequest> {
    public final UploadListener listener;
    public final int kind;

    public ProgressListener(UploadListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        listener.onProgress(currentSize, totalSize);
    }
}
