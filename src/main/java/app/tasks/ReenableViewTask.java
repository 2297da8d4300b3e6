/*
 * Re-enables one view when it runs: run reads only view, while kind and listener are stored as
 * given and read nowhere in this class.
 */
package app.tasks;

import android.view.View;

import app.picker.WebViewClickListener;

/** Posted by WebViewClickListener (kind 4): enables the clicked view again. */
public final class ReenableViewTask implements Runnable {
    public final int kind;
    public final WebViewClickListener listener;
    public final View view;

    public ReenableViewTask(int kind, WebViewClickListener listener, View view) {
        this.kind = kind;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
