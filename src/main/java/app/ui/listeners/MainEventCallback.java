package app.ui.listeners;

import com.priratra.globallibs.business.SessionManager;

import events.EventData;
import manager.EventCallback;

/**
 * 获取主页事件的回调
 */
public final class MainEventCallback implements EventCallback {

    @Override
    public void onEvent(EventData it) {
        // Called only for its effect; the returned value is discarded.
        SessionManager.getInstance().checkMember().booleanValue();
    }
}
