/*
 * Shows another login panel inside a LoginDialog, set up in two steps like the other login
 * fragments. onCreateView binds the required child views by hand into a LoginGlobalDialogBinding.
 * onViewCreated fetches the LoginViewModel shared with the parent fragment, copies its agreement
 * state into the checkbox and routes login, close, action and agreement taps to
 * GlobalLoginClickListener with codes 0 to 3. These methods override the Fragment callbacks even
 * without the annotation. The fragment must be nested below a LoginDialog or onViewCreated throws.
 */
package com.priratra.globallibs.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseFragment;
import com.priratra.globallibs.databinding.LoginGlobalDialogBinding;
import com.priratra.globallibs.ui.dialog.LoginDialog;
import com.priratra.globallibs.ui.view.AgreeUserAgreement;

import login.GlobalLoginClickListener;

public class GlobalLoginFragment extends BaseFragment {
    public LoginGlobalDialogBinding binding;
    public LoginDialog.LoginViewModel viewModel;

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_global_dialog, container, false);
        // Bind the child views by hand; a missing one fails with its resource name
        int id = R.id.agree;
        AgreeUserAgreement agree = ViewBindings.findChildViewById(view, id);
        if (agree != null) {
            id = R.id.btn_login;
            FrameLayout btnLogin = ViewBindings.findChildViewById(view, id);
            if (btnLogin != null) {
                id = R.id.btn_close;
                ImageView btnClose = ViewBindings.findChildViewById(view, id);
                if (btnClose != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        id = R.id.tv_global_action;
                        TextView tvGlobalAction = ViewBindings.findChildViewById(view, id);
                        if (tvGlobalAction != null) {
                            // Assumes a ConstraintLayout root; a different root type throws
                            // ClassCastException.
                            ConstraintLayout rootView = (ConstraintLayout) view;
                            binding = new LoginGlobalDialogBinding(rootView, agree, btnLogin, btnClose, tvGlobalAction);
                            return rootView;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Returns the same instance as any sibling under this parent; throws IllegalStateException
        // if the fragment has no parent.
        viewModel = new ViewModelProvider(requireParentFragment()).get(LoginDialog.LoginViewModel.class);
        // binding is set only in onCreateView, so this relies on that call having returned
        // normally.
        binding.agree.setAgree(viewModel.enabled);

        binding.btnLogin.setOnClickListener(new GlobalLoginClickListener(this, 0));
        binding.btnClose.setOnClickListener(new GlobalLoginClickListener(this, 1));
        binding.tvGlobalAction.setOnClickListener(new GlobalLoginClickListener(this, 2));
        binding.agree.setOnClickListener(new GlobalLoginClickListener(this, 3));

        // Climbs the ancestors until a LoginDialog appears; the view model above comes from the
        // nearest parent, which may be a different fragment.
        Fragment parentFragment = getParentFragment();
        while (parentFragment != null && !(parentFragment instanceof LoginDialog)) {
            parentFragment = parentFragment.getParentFragment();
        }
        if (parentFragment instanceof LoginDialog) {
            LoginDialog loginDialog = (LoginDialog) parentFragment;
        } else {
            throw new RuntimeException("Can't find MyDialogFragment in parent fragments");
        }
    }

    public void onDetach() {
        super.onDetach();
    }
}
