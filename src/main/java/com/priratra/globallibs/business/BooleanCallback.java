/*
 * Wraps a ResultCallback. Failures pass through unchanged. On success it posts event 101 to
 * LoginManager and then reports the stored flag in place of the received result. That result is
 * cast to Boolean, so any other type throws.
 */
package com.priratra.globallibs.business;

import bus.LoginManager;
import listener.ResultCallback;

public final class BooleanCallback implements ResultCallback {
    public final ResultCallback callback;
    public final boolean flag;

    public BooleanCallback(ResultCallback callback, boolean flag) {
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final void onFailure(Object error) {
        this.callback.onFailure(error);
    }

    @Override
    public final void onSuccess(Object result) {
        Boolean value = (Boolean) result;
        LoginManager.getInstance().post(101);
        this.callback.onSuccess(this.flag);
    }
}
