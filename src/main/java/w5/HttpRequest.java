package w5;

import okhttp3.Request;

/** The app's name for an OkHttp request. */
public final class HttpRequest {
    public final Request request;

    public HttpRequest(Request request) {
        this.request = request;
    }
}
