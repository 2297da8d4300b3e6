package net;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** An HTTP response: the status code and the body ({@code body.string()} reads it). */
public final class HttpResponse {
    public final int code;
    public final ResponseBody body;

    public HttpResponse(Response response) {
        this.code = response.code();
        this.body = response.body();
    }
}
