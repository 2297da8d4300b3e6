package com.priratra.globallibs.business;

import bus.LoginManager;
import app.ui.MultiTypeHolder;
import listener.ResultCallback;
import app.net.model.AppConfig;
import app.net.model.UserInfo;

import org.json.JSONObject;

/**
 * One callback type for SessionManager requests, with kind choosing the reaction. Failures are
 * forwarded for every kind; kinds 2 and 3 accept a null callback. On success, kinds 0, 1, 6, 7 and
 * any other unlisted kind hand the JSON to handleJson. Kind 2 stores the app config, kind 3 stores
 * the member info, and kind 4 posts event 10007 and starts a refresh. Kind 5 waits for a user
 * refresh before reporting.
 */
public final class ResponseCallback implements ResultCallback {
    public final int kind;
    public final SessionManager session;
    public final ResultCallback callback;

    public ResponseCallback(SessionManager session, ResultCallback callback, int kind) {
        this.kind = kind;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Object error) {
        switch (this.kind) {
            case 0:
                this.callback.onFailure(error);
                return;
            case 1:
                this.callback.onFailure(error);
                return;
            case 2:
                // Only kinds 2 and 3 check for null, so they are the only kinds that may be built
                // without a callback.
                if (this.callback != null) {
                    this.callback.onFailure(error);
                }

                return;
            case 3:
                if (this.callback != null) {
                    this.callback.onFailure(error);
                }

                return;
            case 4:
                this.callback.onFailure(error);
                return;
            case 5:
                this.callback.onFailure(error);
                return;
            case 6:
                this.callback.onFailure(error);
                return;
            case 7:
                this.callback.onFailure(error);
                return;
            default:
                this.callback.onFailure(error);
        }
    }


    /**
     * Kind 0 checks the token with mode 2 and kind 7 with mode 1. Every other kind goes to
     * SessionManager.onLoginInfo. Only the JSON kinds of onSuccess reach this method.
     */
    public final void handleJson(JSONObject json) {
        switch (this.kind) {
            case 0:
                SessionManager.checkToken(this.session, 2, json, this.callback);
                return;
            case 1:
                SessionManager.onLoginInfo(this.session, this.callback, json);
                return;
            case 6:
                SessionManager.onLoginInfo(this.session, this.callback, json);
                return;
            case 7:
                SessionManager.checkToken(this.session, 1, json, this.callback);
                return;
            default:
                SessionManager.onLoginInfo(this.session, this.callback, json);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                this.handleJson((JSONObject) result);
                return;
            case 1:
                this.handleJson((JSONObject) result);
                return;
            case 2:
                // The config is stored on the session first, so its ossConfig is published to
                // MultiTypeHolder from that stored value.
                session.config = (AppConfig) result;
                MultiTypeHolder.ossConfig = this.session.config.ossConfig;
                if (this.callback != null) {
                    this.callback.onSuccess(null);
                }

                return;
            case 3:
                session.setMember((UserInfo) result);
                if (this.callback != null) {
                    this.callback.onSuccess(Boolean.valueOf(true));
                }

                return;
            case 4:
                LoginManager.getInstance().post(10007);
                // The refresh is started with no callback, and true is reported at once without
                // waiting for it.
                this.session.fetchUserInfo(null);
                this.callback.onSuccess(Boolean.valueOf(true));
                return;
            case 5:
                // Trace: SwitchCallback kind 3 falls to its default branches. A refresh success
                // calls this.callback.onSuccess(true), and a failure calls
                // this.callback.onFailure(error). So the caller hears back only after the refresh
                // ends.
                this.session.fetchUserInfo(new SwitchCallback(this, 3));
                return;
            case 6:
                this.handleJson((JSONObject) result);
                return;
            case 7:
                this.handleJson((JSONObject) result);
                return;
            default:
                this.handleJson((JSONObject) result);
        }
    }
}
