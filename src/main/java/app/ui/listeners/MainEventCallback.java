/*
 * Runs the session manager's member check each time an event reaches this listener.
 */
package app.ui.listeners;

import com.priratra.globallibs.business.SessionManager;

import events.Event;
import bus.EventListener;

/**
 * 获取主页事件的回调
 */
public final class MainEventCallback implements EventListener {

    @Override
    public void onEvent(Event it) {
        SessionManager.getInstance().checkMember().booleanValue();
    }
}
