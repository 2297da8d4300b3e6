package tasks;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.net.model.StatusResult;
import listener.ResultCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a text file (a job's result JSON, a FAQ file) with GET and hands its body to the
 * callback on the main thread. The long is the time allowed for the whole call, in seconds. Errors
 * use the API's codes: 10008 for a network failure or a status outside 2xx, 10010 when the body
 * cannot be read.
 */
public final class TextDownloader {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void download(String url, long timeoutSeconds, ResultCallback callback) {
        Call call = client.newCall(new Request.Builder().url(url).build());
        call.timeout().timeout(timeoutSeconds, TimeUnit.SECONDS);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onFailure(new StatusResult(10008, e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        main.post(() -> callback.onFailure(new StatusResult(10008, "HTTP " + r.code())));
                        return;
                    }
                    String body = r.body().string();
                    main.post(() -> callback.onSuccess(body));
                } catch (IOException e) {
                    main.post(() -> callback.onFailure(new StatusResult(10010, e.getMessage())));
                }
            }
        });
    }
}
