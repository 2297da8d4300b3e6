package net;

import android.util.Log;

import app.threading.ThreadConfig;

/** What a worker thread does with an uncaught throwable; kind 20 (the default) logs it. */
public final class KindHandler implements ThreadConfig {
    public final int kind;

    public KindHandler(int kind) {
        this.kind = kind;
    }

    public void handle(Throwable throwable) {
        Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
    }
}
