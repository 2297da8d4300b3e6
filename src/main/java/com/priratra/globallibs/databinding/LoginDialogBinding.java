/*
 * Binding that wraps a LinearLayout supplied by the caller and returns it as the root view; it
 * holds no child view references.
 */
package com.priratra.globallibs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LoginDialogBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LoginDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
