package com.priratra.globallibs.business;

import config.AppContextHolder;
import callbacks.ActionCallback;
import listener.ResultCallback;

import org.json.JSONObject;

/**
 * onConfirm replaces the current login with the one in the JSON. It logs out, writes the new uid
 * and token into AppContextHolder.session, and fetches user info. The caller is told the "islogin"
 * value only after that fetch succeeds. Missing keys give 0, an empty string and false. onCancel
 * fails with a string resource id.
 */
public final class LoginCallback implements ActionCallback {
    public final SessionManager session;
    public final ResultCallback callback;
    public final JSONObject json;


    @Override
    public final void onConfirm() {
        // The old session is logged out before the new uid and token are written.
        session.logout();
        int uid = json.optInt("uid");
        String token = json.optString("token");
        AppContextHolder.session.update(uid, token);
        Boolean isLogin = json.optBoolean("islogin");
        session.fetchUserInfo(new BooleanResultCallback(this.callback, isLogin));
    }

    @Override
    public final void onCancel() {
        Integer messageId = 2131755984;
        this.callback.onFailure(messageId);
    }


    public LoginCallback(SessionManager session, ResultCallback callback, JSONObject json) {
        super();
        this.session = session;
        this.callback = callback;
        this.json = json;
    }
}
