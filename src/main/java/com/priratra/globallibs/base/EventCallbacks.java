package com.priratra.globallibs.base;

import java.util.HashMap;

import bus.EventListener;
import bus.LoginManager;

/**
 * The event-bus listeners a screen, dialog or view model registered, by event id. release() takes
 * them off the bus when their owner goes away.
 */
final class EventCallbacks extends HashMap<Integer, EventListener> {

    void add(int eventId, EventListener listener) {
        LoginManager.getInstance().register(eventId, listener);
        put(eventId, listener);
    }

    void release() {
        for (Entry<Integer, EventListener> entry : entrySet()) {
            LoginManager.getInstance().unregister(entry.getKey(), entry.getValue());
        }
        clear();
    }
}
