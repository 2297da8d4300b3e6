package com.priratra.globallibs.base;

import androidx.fragment.app.Fragment;

import bus.EventListener;

/** Base of the app's fragments: event-bus listeners that leave the bus with the fragment. */
public abstract class BaseFragment extends Fragment {
    private final EventCallbacks callbacks = new EventCallbacks();

    /** Hook for subclasses that style their own status bar. */
    public void initImmersionBar() {
    }

    public void addCallback(int eventId, EventListener listener) {
        callbacks.add(eventId, listener);
    }

    @Override
    public void onDestroy() {
        callbacks.release();
        super.onDestroy();
    }
}
