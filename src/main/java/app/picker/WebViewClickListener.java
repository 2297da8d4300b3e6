/*
 * Click handler whose target is a QWFileChooser for actions 0 to 3, or a WebPanel for any other
 * action. In the WebPanel case it does nothing when the panel has no listener. Otherwise it
 * disables the clicked view and schedules a task to re-enable it after 256 ms. It then closes the
 * panel if the view is the close button, or reloads the web view if it is the reload button. Any
 * other view is only disabled and re-enabled.
 */
package app.picker;

import android.view.View;

import com.priratra.globallibs.ui.dialog.filepicker.QWFileChooser;

import app.tasks.ReenableViewTask;
import app.web.CloseListener;
import app.web.WebListener;
import app.web.WebPanel;

public final class WebViewClickListener implements View.OnClickListener {
    public void onClick(View v) {
        switch (this.action) {
            case 1:
                ((QWFileChooser) this.target).getClass();
                throw null;
            case 2:
                ((QWFileChooser) this.target).getClass();
                throw null;
            case 3:
                ((QWFileChooser) this.target).getClass();
                throw null;
            case 0:
                ((QWFileChooser) this.target).getClass();
                throw null;
            default:
                final WebPanel panel = (WebPanel) this.target;
                WebListener listener = panel.listener;
                if (listener != null) {
                    // A disabled view gets no clicks, so repeated taps cannot fire close or reload
                    // again while the delay runs.
                    v.setEnabled(false);
                    // Re-enables the view after a short delay
                    WebPanel.handler.postDelayed(new ReenableViewTask(4, this, v), 256L);
                    if (v == panel.closeButton) {
                        CloseListener callback = (CloseListener) listener;
                        // The listener must be a CloseListener. Close and reload both lock on
                        // it.
                        synchronized(callback) {
                            callback.close();
                            return;
                        }
                    } else if (v == panel.reloadButton) {
                        // This cast throws ClassCastException if the listener is a WebListener
                        // that is not a CloseListener.
                        synchronized((CloseListener) listener) {
                            panel.getWebView().reload();
                            // The refresh button is hidden but keeps its layout space.
                            panel.getRefreshButton().setVisibility(View.INVISIBLE);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }

    // QWFileChooser or WebPanel
    public final Object target;
    public final int action;
    public WebViewClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
