/* Stand-in for the Alibaba Cloud OSS Android SDK (com.aliyun.dpa:oss-android-sdk), which is not served: only the members the app calls. */
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads for real, as the SDK does: PUT <scheme>://<bucket>.<endpoint host>/<object key> with the OSS header signature
 * (Authorization = what the credential provider's signContent returns for the request's string to sign), on a
 * worker thread; the callbacks run on that thread.
 */
public class OSSClient implements OSS {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(5);
    private static final OkHttpClient HTTP = new OkHttpClient();

    private final Context context;
    private final Uri endpoint;
    private final OSSCredentialProvider credentialProvider;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.endpoint = Uri.parse(endpoint.contains("://") ? endpoint : "https://" + endpoint);
        this.credentialProvider = credentialProvider;
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request,
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        return new OSSAsyncTask<>(EXECUTOR.submit(() -> {
            try {
                PutObjectResult result = putObject(request);
                callback.onSuccess(request, result);
                return result;
            } catch (ClientException e) {
                callback.onFailure(request, e, null);
            } catch (ServiceException e) {
                callback.onFailure(request, null, e);
            }
            return null;
        }));
    }

    private PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        byte[] content;
        try (InputStream in = context.getContentResolver().openInputStream(request.getUploadUri())) {
            if (in == null) {
                throw new ClientException("cannot read " + request.getUploadUri());
            }
            content = in.readAllBytes();
        } catch (IOException e) {
            throw new ClientException(e);
        }
        String type = context.getContentResolver().getType(request.getUploadUri());
        if (type == null) {
            type = "application/octet-stream";
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        String stringToSign = "PUT\n\n" + type + "\n" + date + "\n/" + request.getBucketName() + "/" + request.getObjectKey();
        // Only a custom-signer provider yields a signature here; any other provider fails with
        // ClientException, whereas the SDK also signs with plain-key and STS providers itself.
        String authorization = credentialProvider instanceof OSSCustomSignerCredentialProvider
                ? ((OSSCustomSignerCredentialProvider) credentialProvider).signContent(stringToSign) : null;
        if (authorization == null) {
            throw new ClientException("no signature for the request");
        }
        String url = endpoint.getScheme() + "://" + request.getBucketName() + "." + endpoint.getAuthority() + "/"
                + request.getObjectKey();
        OSSLog.logDebug("PUT " + url);
        Request put = new Request.Builder().url(url)
                .header("Date", date)
                .header("Authorization", authorization)
                .put(RequestBody.create(MediaType.parse(type), content))
                .build();
        try (Response response = HTTP.newCall(put).execute()) {
            if (!response.isSuccessful()) {
                throw new ServiceException(response.code(), response.body() == null ? "" : response.body().string());
            }
            // Progress is reported once, as complete, after the response; the SDK reports it while
            // bytes are being sent.
            if (request.getProgressCallback() != null) {
                request.getProgressCallback().onProgress(request, content.length, content.length);
            }
            return new PutObjectResult(response.code(), response.header("ETag"));
        } catch (IOException e) {
            throw new ClientException(e);
        }
    }
}
