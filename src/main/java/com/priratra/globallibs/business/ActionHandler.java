package com.priratra.globallibs.business;

import bus.EventListener;
import bus.LoginManager;
import events.Event;
import callback.BooleanResultListener;
import message.MessageReceiver;

/**
 * Kind 0 detaches the session's ready listener and then completes. Other kinds hand extra, as a string, to
 * the receiver. The event itself is not read.
 */
public final class ActionHandler implements EventListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActionHandler(int kind, Object target, Object extra) {
        super();
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onEvent(Event event) {
        switch (this.kind) {
            case 0: {
                SessionManager session = (SessionManager) this.target;
                BooleanResultListener callback = (BooleanResultListener) extra;
                if (session.readyListener != null) {
                    LoginManager manager = LoginManager.getInstance();
                    ActionHandler handler = session.readyListener;
                    // The check and the removal run as one step with respect to other code locking
                    // the same list.
                    synchronized (manager.listeners) {
                        if (manager.listeners.contains(handler)) {
                            manager.listeners.remove(handler);
                        }
                    }

                    // Cleared so a later call skips the unregistering.
                    session.readyListener = null;
                }

                // Completes even when no ready listener was registered.
                callback.onResult(null);
                break;
            }
            default: {
                MessageReceiver receiver = (MessageReceiver) this.target;
                String message = (String) this.extra;
                receiver.receive(message);
            }
        }
    }
}
