package app.login;

/** What a tip dialog's buttons answer to; the dialog's click listener unwraps it as a CallbackWrapper. */
public interface TipDialogListener {
}
