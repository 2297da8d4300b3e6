/*
 * Shows the email and password login panel inside a LoginDialog. onCreateView binds the required
 * child views by hand and checks the agreement box. onViewCreated then obtains the LoginViewModel
 * shared with the parent fragment, resets the box from it and attaches text watchers to both
 * fields (codes 0 and 1). It also routes login, secondary, close and agreement taps to
 * EmailLoginClickListener with codes 0 to 3. The binding is created only in onCreateView, so later
 * callbacks depend on that succeeding, and the fragment must sit somewhere below a LoginDialog.
 */
package com.priratra.globallibs.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseFragment;
import com.priratra.globallibs.databinding.LoginEmailDialogBinding;
import com.priratra.globallibs.ui.dialog.LoginDialog;
import com.priratra.globallibs.ui.view.AgreeUserAgreement;

import login.EmailLoginClickListener;
import login.EmailTextWatcher;

public class EmailLoginFragment extends BaseFragment {
    public LoginEmailDialogBinding binding;
    /**
     * Flags for the two input fields; this class reads and writes neither one itself, while the
     * text watchers are handed this fragment.
     */
    public boolean emailFilled;
    public boolean passwordFilled;
    public LoginDialog.LoginViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_email_dialog, container, false);
        // Bind the child views by hand; a missing one fails with its resource name
        int id = R.id.agree;
        AgreeUserAgreement agree = ViewBindings.findChildViewById(view, id);
        if (agree != null) {
            id = R.id.btn_login;
            FrameLayout btnLogin = ViewBindings.findChildViewById(view, id);
            if (btnLogin != null) {
                id = R.id.btn_secondary;
                TextView btnSecondary = ViewBindings.findChildViewById(view, id);
                if (btnSecondary != null) {
                    id = R.id.btn_close;
                    TextView btnClose = ViewBindings.findChildViewById(view, id);
                    if (btnClose != null) {
                        id = R.id.edit_email;
                        EditText editEmail = ViewBindings.findChildViewById(view, id);
                        if (editEmail != null) {
                            id = R.id.edit_password;
                            EditText editPassword = ViewBindings.findChildViewById(view, id);
                            if (editPassword != null) {
                                id = R.id.layout_email;
                                LinearLayout layoutEmail = ViewBindings.findChildViewById(view, id);
                                if (layoutEmail != null) {
                                    id = R.id.layout_password;
                                    LinearLayout layoutPassword = ViewBindings.findChildViewById(view, id);
                                    if (layoutPassword != null) {
                                        id = R.id.tv_title;
                                        TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                        if (tvTitle != null) {
                                            id = R.id.divider;
                                            View divider = ViewBindings.findChildViewById(view, id);
                                            if (divider != null) {
                                                // The cast assumes a ConstraintLayout root; any
                                                // other root type throws ClassCastException.
                                                binding = new LoginEmailDialogBinding((ConstraintLayout) view, agree,
                                                        btnLogin, btnSecondary, btnClose, editEmail, editPassword, divider);
                                                // This checked state lasts only until onViewCreated,
                                                // which runs next and replaces it with the view
                                                // model's value.
                                                agree.setAgree(true);
                                                return binding.rootView;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Comes from the parent fragment's ViewModelStore, so every panel under that parent sees
        // the same instance; requireParentFragment throws IllegalStateException when there is no
        // parent.
        viewModel = new ViewModelProvider(requireParentFragment()).get(LoginDialog.LoginViewModel.class);
        binding.agree.setAgree(viewModel.enabled);


        binding.btnLogin.setOnClickListener(new EmailLoginClickListener(this, 0));
        // addTextChangedListener adds rather than replaces, and the views are new for each
        // onCreateView, so each field gets one watcher per view creation.
        binding.editEmail.addTextChangedListener(new EmailTextWatcher(this, 0));
        binding.editPassword.addTextChangedListener(new EmailTextWatcher(this, 1));
        binding.btnSecondary.setOnClickListener(new EmailLoginClickListener(this, 1));
        binding.btnClose.setOnClickListener(new EmailLoginClickListener(this, 2));
        binding.agree.setOnClickListener(new EmailLoginClickListener(this, 3));

        // Searches every ancestor, not just the direct parent, for a LoginDialog; without one the
        // fragment fails here after its listeners are already attached.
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

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
