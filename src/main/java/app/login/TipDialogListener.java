package app.login;

/** What a tip dialog hands its button clicks to (DialogItemConfig.callback); CallbackWrapper is the one kind. */
public interface TipDialogListener {
}
