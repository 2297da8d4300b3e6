/*
 * Keeps the email page's login button enabled only while both the email and the password fields
 * hold text. Two watchers share the fragment's emailFilled and passwordFilled flags. After each
 * edit, a watcher updates its own flag and then recomputes the button from both flags.
 */
package login;

import android.text.Editable;
import android.text.TextWatcher;

import com.priratra.globallibs.ui.fragment.EmailLoginFragment;

/** Kind 0 follows the email field, 1 the password field; login is enabled once both are filled. */
public final class EmailTextWatcher implements TextWatcher {
    public final EmailLoginFragment fragment;
    public final int kind;

    public EmailTextWatcher(EmailLoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any kind other than 0 updates the password flag.
        if (kind == 0) {
            fragment.emailFilled = s.length() > 0;
        } else {
            fragment.passwordFilled = s.length() > 0;
        }
        fragment.binding.btnLogin.setEnabled(fragment.emailFilled && fragment.passwordFilled);
    }
}
