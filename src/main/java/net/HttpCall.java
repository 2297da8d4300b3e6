package net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The app's name for an OkHttp call: run it now ({@link #execute}) or on OkHttp's threads ({@link #enqueue}). */
public final class HttpCall {
    public final Call call;

    public HttpCall(OkHttpClient client, Request request, boolean forWebSocket) {
        this.call = client.newCall(request);
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }

    /** The callback runs on an OkHttp thread; the response is closed once it returns. */
    public void enqueue(HttpCallback callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    callback.onResponse(new HttpResponse(response));
                } finally {
                    response.close();
                }
            }
        });
    }
}
