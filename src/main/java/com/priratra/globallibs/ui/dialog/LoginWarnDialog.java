/*
 * Shows a warning dialog that cannot be cancelled and has two buttons, btn_left and btn_right.
 * Each button gets a LoginWarnClickListener bound to this dialog, with selector 0 for the left one
 * and 1 for the right one. Those listeners or code are the only way to close it, and the inflated
 * root is kept in rootView.
 */
package com.priratra.globallibs.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseFragmentDialog;

import app.login.LoginWarnClickListener;

public class LoginWarnDialog extends BaseFragmentDialog {
    public static final int DEFAULT_VALUE = 0;
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseFragmentDialog);
        // Back presses and outside touches are ignored, so the user has to pick one of the two
        // buttons.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null parent means the root's layout_ attributes get no container params from the
        // inflater.
        rootView = inflater.inflate(R.layout.login_warn_dialog, null);
        View cancelAuth = rootView.findViewById(R.id.btn_left);
        // Selector 0 marks the left (cancel) button and selector 1 the right (confirm) button in
        // the shared listener class.
        cancelAuth.setOnClickListener(new LoginWarnClickListener(this, 0));
        View okAuth = rootView.findViewById(R.id.btn_right);
        okAuth.setOnClickListener(new LoginWarnClickListener(this, 1));
        return rootView;
    }
}
