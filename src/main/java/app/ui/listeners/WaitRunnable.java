/*
 * Runs UI steps for the waiting screen, with kind choosing one. Kind 0 publishes the held preview
 * data on LoginManager's handler under message id 60002, then allows going back. Kind 1 and the
 * default both swap the progress views for the action panel. Kind 1 then reveals the unlock button
 * and the default reveals the login button. Kind 2 shows an error toast and closes the screen. The
 * view-touching kinds must run on the main thread.
 */
package app.ui.listeners;

import android.view.View;

import com.priratra.aipainter.ui.activities.WaitActivity;

import app.bean.PreviewDataBean;
import toast.Toaster;
import bus.LoginManager;

public final class WaitRunnable implements Runnable {
    public final int kind;

    public final WaitActivity activity;

    public WaitRunnable(WaitActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PreviewDataBean previewDataBean = activity.dataHolder;
                // With no preview data nothing is sent, but canGoBack is still set to true.
                if (previewDataBean != null) {
                    LoginManager messageHub = LoginManager.getInstance();
                    // obtainMessage carries the preview bean as the message object, so whatever is
                    // registered for 60002 receives the bean itself.
                    messageHub.handler.sendMessage(
                            messageHub.handler.obtainMessage(
                                    60002, previewDataBean));
                }
                activity.canGoBack = true;
                return;
            case 1:
                // The progress bar, progress text, cancel button and waiting image hide together,
                // leaving only the action panel and the revealed button.
                activity.getBinding().progressBar.setVisibility(View.GONE);
                activity.getBinding().progressText.setVisibility(View.GONE);
                activity.getBinding().cancelButton.setVisibility(View.GONE);
                activity.getBinding().actionPanel.setVisibility(View.VISIBLE);
                activity.getBinding().unlockButton.setVisibility(View.VISIBLE);
                activity.getBinding().waitingImage.setVisibility(View.GONE);
                return;
            case 2:
                activity.getClass();
                // A fixed-text toast of type 0 is shown before the activity finishes.
                Toaster.show(0, "网络异常或者包含敏感词，请稍后再试");
                activity.finish();
                return;
            default:
                activity.getBinding().progressBar.setVisibility(View.GONE);
                activity.getBinding().progressText.setVisibility(View.GONE);
                activity.getBinding().cancelButton.setVisibility(View.GONE);
                activity.getBinding().actionPanel.setVisibility(View.VISIBLE);
                activity.getBinding().loginButton.setVisibility(View.VISIBLE);
                activity.getBinding().waitingImage.setVisibility(View.GONE);
                return;
        }
    }
}
