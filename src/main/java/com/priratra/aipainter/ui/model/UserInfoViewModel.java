/*
 * Gives observers the session member as LiveData, created on first request and seeded from
 * SessionManager. Each call also registers a callback for event 103 with LoginManager and keeps it
 * in callbacks under that key, so the base class can reach it later.
 */
package com.priratra.aipainter.ui.model;

import androidx.lifecycle.MutableLiveData;

import com.priratra.globallibs.base.BaseViewModel;
import com.priratra.globallibs.business.SessionManager;

import app.ui.listeners.ActivityConsumer;

import bus.LoginManager;

import app.net.model.UserInfo;

public final class UserInfoViewModel extends BaseViewModel {
    public MutableLiveData<UserInfo> userInfoLiveData;

    /**
     * The LiveData is created and seeded once, and later calls return the same instance.
     */
    public final MutableLiveData<UserInfo> getUserInfoLiveData() {
        if (userInfoLiveData == null) {
            userInfoLiveData = new MutableLiveData<>();
            userInfoLiveData.setValue(SessionManager.getInstance().getMember());
        }

        // The registration sits outside the null check, so it runs on every call. The put stores
        // only the newest callback under key 103.
        Integer event = 103;
        ActivityConsumer callback = new ActivityConsumer(this, 7);
        LoginManager.getInstance().register(event, callback);
        callbacks.put(event, callback);

        return userInfoLiveData;
    }
}
