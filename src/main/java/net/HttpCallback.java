package net;

import java.io.IOException;

/** The outcome of an enqueued {@link a6.HttpCall}: a response (any status) or a network failure. */
public interface HttpCallback {
    void onResponse(HttpResponse response);

    void onFailure(IOException error);
}
