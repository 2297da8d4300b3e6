/*
 * Forwards an upload outcome to a JobSubmitter: success passes the image URL, and error passes
 * null so the job is sent without an "img" field.
 */
package app.index;

import callbacks.SuccessCallback;
import kotlin.jvm.functions.Function1;

public final class ImageUploadCallback implements SuccessCallback {
    public final Function1 callback;

    public ImageUploadCallback(JobSubmitter jobSubmitter) {
        this.callback = jobSubmitter;
    }

    @Override
    public final void onError(Object error) {
        this.callback.invoke(null);
    }

    @Override // callbacks.SuccessCallback
    public final void onSuccess(String imageUrl) {
        this.callback.invoke(imageUrl);
    }
}
