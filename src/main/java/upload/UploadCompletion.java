package upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import app.ui.MultiTypeHolder;
import storage.UploadListener;

/**
 * The end of an OSS upload: on success the file's public URL (domain + keyPrefix/dir + fileName, the object key
 * under the bucket's domain) goes to the listener, otherwise the server's or the client's error.
 */
public final class UploadCompletion implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final Object holder;
    public final String dir;
    public final String fileName;
    public final UploadListener listener;

    public UploadCompletion(Object holder, String dir, String fileName, UploadListener listener) {
        this.holder = holder;
        this.dir = dir;
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        listener.onSuccess(MultiTypeHolder.ossConfig.domain + MultiTypeHolder.ossConfig.keyPrefix + "/" + dir + fileName);
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        listener.onError(serviceException != null ? serviceException : clientException);
    }
}
