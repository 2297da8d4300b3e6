/*
 * Handles clicks on the global login page by kind, much like the email page. Login with the box
 * unticked only shows a short toast rather than asking for agreement. Close uses kind 1 here
 * instead of 2.
 */
package login;

import android.view.View;
import android.widget.Toast;

import com.priratra.globallibs.ui.fragment.GlobalLoginFragment;

/** Global login page: 0 login (needs the agreement ticked), 1 close, 3 agreement toggle. */
public final class GlobalLoginClickListener implements View.OnClickListener {
    public final GlobalLoginFragment fragment;
    public final int kind;

    public GlobalLoginClickListener(GlobalLoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                if (!fragment.viewModel.enabled) {
                    // The number is passed as a string resource id; when the box is ticked, the
                    // click does nothing here.
                    Toast.makeText(fragment.requireContext(), 2131755216, Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                LoginPages.close(fragment);
                return;
            case 3:
                LoginPages.toggleAgree(fragment.viewModel, fragment.binding.agree);
                return;
            default:
        }
    }
}
