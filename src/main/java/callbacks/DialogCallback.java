package callbacks;

/**
 * The agreement dialog's answer: confirm, cancel, and the two link buttons. A link handler returns
 * true when it has shown the page itself, so the dialog does not open it again.
 */
public interface DialogCallback {
    void onConfirm();

    void onCancel();

    boolean onError();

    boolean onAgreementRequired();
}
