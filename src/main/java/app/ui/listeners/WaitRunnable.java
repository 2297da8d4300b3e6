package app.ui.listeners;

import com.priratra.aipainter.ui.activities.WaitActivity;

import app.bean.PreviewDataBean;
import feedback.Toaster;
import bus.LoginManager;

public final class WaitRunnable implements Runnable {
    public final int kind;

    public final WaitActivity activity;

    public WaitRunnable(WaitActivity waitActivity, int i) {
        this.kind = i;
        this.activity = waitActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WaitActivity waitActivity = this.activity;
        switch (this.kind) {
            case 0:
                // The preview is sent under id 60002 only when present. canGoBack is set either
                // way.
                PreviewDataBean previewDataBean = waitActivity.dataHolder;
                if (previewDataBean != null) {
                    LoginManager messageHub = LoginManager.getInstance();
                    messageHub.handler.sendMessage(
                            messageHub.handler.obtainMessage(
                                    60002, previewDataBean));
                }
                waitActivity.canGoBack = true;
                return;
            case 1:
                // Hides the progress views and shows the action panel with the unlock button.
                waitActivity.getBinding().progressBar.setVisibility(8);
                waitActivity.getBinding().progressText.setVisibility(8);
                waitActivity.getBinding().cancelButton.setVisibility(8);
                waitActivity.getBinding().actionPanel.setVisibility(0);
                waitActivity.getBinding().unlockButton.setVisibility(0);
                waitActivity.getBinding().waitingImage.setVisibility(8);
                return;
            case 2:
                waitActivity.getClass();
                // Shows a fixed error toast and leaves the screen.
                Object obj = "网络异常或者包含敏感词，请稍后再试";
                Toaster.show(0, obj.toString());
                waitActivity.finish();
                return;
            default:
                // Same as kind 1, but shows the login button instead of the unlock button.
                waitActivity.getBinding().progressBar.setVisibility(8);
                waitActivity.getBinding().progressText.setVisibility(8);
                waitActivity.getBinding().cancelButton.setVisibility(8);
                waitActivity.getBinding().actionPanel.setVisibility(0);
                waitActivity.getBinding().loginButton.setVisibility(0);
                waitActivity.getBinding().waitingImage.setVisibility(8);
                return;
        }
    }
}
