package w5;

import okhttp3.OkHttpClient;

/** The app's name for an OkHttp client, built from a {@link HttpClientBuilder}. */
public final class HttpClient {
    public final OkHttpClient okHttp;

    public HttpClient(HttpClientBuilder builder) {
        this.okHttp = builder.builder.build();
    }
}
