/*
 * Shows a login dialog that cannot be cancelled, fills the screen width, sits at the bottom and
 * slides in with the RightToLeftSlideDialog style. Its screens come from a navigation host inside
 * the layout. onCreateView wraps the root in LoginDialogBinding, and onStart sizes and places the
 * window once the dialog exists. onViewCreated obtains a fragment-scoped LoginViewModel, looks up
 * the NavController and installs a LoginBackKeyListener for key events. LoginViewModel reads
 * AppUtils.isLoginEnabled() once, when it is constructed.
 */
package com.priratra.globallibs.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.databinding.LoginDialogBinding;

import forwarding.LoginBackKeyListener;

import utils.AppUtils;

// 登录弹框
public class LoginDialog extends BaseFragmentDialog {
    public LoginDialogBinding binding;
    public NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RightToLeftSlideDialog);
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.login_dialog, container, false);
        // inflate with attachToRoot false returns the inflated layout root, and the null check
        // turns a missing root into a labelled exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The binding requires the root to be a LinearLayout.
        binding = new LoginDialogBinding((LinearLayout) rootView);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window only exists once the dialog has been created, so sizing happens here, and it
        // is applied again on every start.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full screen width, with the height following the content.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setWindowAnimations(R.style.RightToLeftSlideDialog);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Bottom gravity pins the window to the lower edge of the screen.
                layoutParams.gravity = Gravity.BOTTOM; // Align to bottom
                window.setAttributes(layoutParams);
            }
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance survives
        // configuration changes.
        LoginViewModel viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Navigation.findNavController searches the given view and its ancestors for a
        // NavController and throws IllegalStateException if it finds none, so the layout must
        // contain login_nav_host_fragment.
        navController = Navigation.findNavController(binding.getRoot().findViewById(R.id.login_nav_host_fragment));
        setCancelable(false);
        // The listener built with this dialog and selector 2 receives the dialog's key events,
        // including back, which setCancelable(false) no longer handles.
        getDialog().setOnKeyListener(new LoginBackKeyListener(this, 2));
    }


    public static class LoginViewModel extends ViewModel {
        public boolean enabled;

        public LoginViewModel() {
            // The flag is captured only at construction, so later changes to the login setting do
            // not reach an existing model.
            enabled = AppUtils.isLoginEnabled();
        }

    }


}
