package com.priratra.globallibs.base;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import bus.EventListener;

/**
 * ViewModel whose event-bus listeners (kept in callbacks by the subclass) leave the bus when it is
 * cleared.
 */
public class BaseViewModel extends ViewModel {
    public final Map<Integer, EventListener> callbacks = new EventCallbacks();

    @Override
    protected void onCleared() {
        ((EventCallbacks) callbacks).release();
        super.onCleared();
    }
}
