/*
 * Runnable with the same countdown steps as CodeCountdownTask, but applied to a PhoneLoginDialog
 * and its countdownSeconds, plus a mode 0 that moves focus to the phone input.
 */
package app.login;

import com.priratra.globallibs.ui.dialog.PhoneLoginDialog;

public final class PhoneLoginCountdownTask implements Runnable {
    public final PhoneLoginDialog dialog;
    public final int mode;

    public PhoneLoginCountdownTask(PhoneLoginDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Mode 1 disables titleText at 60s, and mode 2 shows countdownSeconds. Mode 3 and above
        // re-enable it, restore the label and reset the count to 60 for the next run.
        switch (this.mode) {
            case 0:
                dialog.binding.phoneInput.requestFocus();
                return;
            case 1:
                dialog.binding.titleText.setEnabled(false);
                dialog.binding.titleText.setText("60s");
                return;
            case 2:
                dialog.binding.titleText.setText(dialog.countdownSeconds + "s");
                return;
            default:
                dialog.binding.titleText.setEnabled(true);
                dialog.binding.titleText.setText("获取验证码");
                dialog.countdownSeconds = 60;
                return;
        }
    }
}
