package net;

import java.io.IOException;

/** The outcome of an enqueued {@link HttpCall}: a response (any status) or a network failure. */
public interface HttpCallback {
    void onResponse(HttpResponse response);

    void onFailure(IOException error);
}
