/*
 * Holds mutable per-dialog options. A new instance is cancelable, shows cancel, stays visible and
 * does not dismiss on an outside touch.
 */
package app.login;

public final class DialogItemConfig {

    public boolean cancelable = true;

    public boolean showCancel = true;

    public boolean dismissOnTouch = false;

    public boolean visible = true;

    public TipDialogListener callback;

    public String reason,detail,extra;
}
