package w5;

import okhttp3.Request;

/** The app's name for OkHttp's request builder: a GET of the given URL. */
public final class RequestBuilder {
    public final Request.Builder builder = new Request.Builder();

    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(builder.build());
    }
}
