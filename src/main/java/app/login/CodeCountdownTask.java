/*
 * Runnable that drives the countdown on a PhoneBindHelper's titleText button. Mode 0 disables the
 * button at the start value, mode 1 shows the current countdown, and any other mode re-enables the
 * button, restores its label and resets countdown to 60 for the next run.
 */
package app.login;

public final class CodeCountdownTask implements Runnable {
    public final PhoneBindHelper state;
    public final int mode;

    public CodeCountdownTask(PhoneBindHelper state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                state.binding.titleText.setEnabled(false);
                state.binding.titleText.setText("60s");
                return;
            case 1:
                state.binding.titleText.setText(state.countdown + "s");
                return;
            default:
                state.binding.titleText.setEnabled(true);
                state.binding.titleText.setText("获取验证码");
                state.countdown = 60;
                return;
        }
    }
}
