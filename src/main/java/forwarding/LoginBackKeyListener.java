package forwarding;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.priratra.globallibs.ui.dialog.LoginDialog;

/** Back key on the login dialog (kind 2): goes back a page, or closes the dialog on the first page. */
public final class LoginBackKeyListener implements DialogInterface.OnKeyListener {
    public final Object target;
    public final int kind;

    public LoginBackKeyListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        LoginDialog loginDialog = (LoginDialog) target;
        if (!loginDialog.navController.popBackStack()) {
            loginDialog.dismiss();
        }
        return true;
    }
}
