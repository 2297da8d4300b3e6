/*
 * Login screen that binds its layout by hand and sends every tap to a WechatLoginClickListener,
 * which is told which view was tapped by an index. initBinding must run first, because
 * setupListeners, setupViews and initImmersionBar all reach views through getBinding, which
 * returns the field unchecked. setupListeners and setupViews between them attach listeners to six
 * views, and setupViews also fills the tip text from AppContextHolder.loginText. The public agreed
 * flag is neither read nor written inside this class.
 */
package com.priratra.aipainter.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.velritec.aipainter.databinding.ActivityWechatLoginBinding;
import com.priratra.aipainter.base.BaseVMActivity;

import app.ui.listeners.WechatLoginClickListener;

import config.AppContextHolder;

public final class WechatLoginActivity extends BaseVMActivity<ActivityWechatLoginBinding> {
    public boolean agreed;
    public ActivityWechatLoginBinding binding;

    /**
     * Left empty on purpose, so this screen does no setup step in init.
     */
    @Override
    public final void init() {
    }

    @Override
    public final void initImmersionBar() {
        // Status bar view from the binding; this fails with a null binding if initBinding has not
        // run.
        setupImmersionBar(getBinding().statusBar, false);
    }

    @Override
    public final void setupListeners() {
        // Indices 0–3 cover back, terms, privacy and the agreement radio; setupViews assigns 4 and
        // 5.
        getBinding().backButton.setOnClickListener(new WechatLoginClickListener(this, 0));
        getBinding().termsText.setOnClickListener(new WechatLoginClickListener(this, 1));
        getBinding().privacyText.setOnClickListener(new WechatLoginClickListener(this, 2));
        getBinding().agreeRadio.setOnClickListener(new WechatLoginClickListener(this, 3));
    }

    @Override
    public final void setupViews() {
        // Shows whatever AppContextHolder.loginText holds when setupViews runs; later changes are
        // not picked up.
        getBinding().loginTipText.setText(AppContextHolder.loginText);
        // Close uses index 5 and login uses index 4; they are attached here rather than in
        // setupListeners.
        getBinding().closeButton.setOnClickListener(new WechatLoginClickListener(this, 5));
        getBinding().loginButton.setOnClickListener(new WechatLoginClickListener(this, 4));
    }

    /**
     * Binds the layout views; throws if a required view is missing.
     */
    @Override
    public final void initBinding() {
        // Same pattern as other hand-written bindings: id tracks the view about to be looked up,
        // so the exception below names the first view the layout lacks. Two views are checked for
        // presence only and are not stored.
        View root = getLayoutInflater().inflate(2131427376, null, false);
        int id = 2131230838;
        TextView loginTipText = ViewBindings.findChildViewById(root, 2131230838);
        if (loginTipText != null) {
            id = 2131230854;
            LinearLayout backButton = ViewBindings.findChildViewById(root, 2131230854);
            if (backButton != null) {
                id = 2131231377;
                if (ViewBindings.findChildViewById(root, 2131231377) != null) {
                    id = 2131231471;
                    RadioButton agreeRadio = ViewBindings.findChildViewById(root, 2131231471);
                    if (agreeRadio != null) {
                        id = 2131231572;
                        LinearLayout statusBar = ViewBindings.findChildViewById(root, 2131231572);
                        if (statusBar != null) {
                            id = 2131231609;
                            if (ViewBindings.findChildViewById(root, 2131231609) != null) {
                                id = 2131231620;
                                if (ViewBindings.findChildViewById(root, 2131231620) != null) {
                                    id = 2131231649;
                                    FrameLayout loginButton = ViewBindings.findChildViewById(root, 2131231649);
                                    if (loginButton != null) {
                                        id = 2131231729;
                                        TextView termsText = ViewBindings.findChildViewById(root, 2131231729);
                                        if (termsText != null) {
                                            id = 2131231736;
                                            TextView privacyText = ViewBindings.findChildViewById(root, 2131231736);
                                            if (privacyText != null) {
                                                id = 2131231786;
                                                ImageView closeButton = ViewBindings.findChildViewById(root,
                                                        2131231786);
                                                if (closeButton != null) {
                                                    // The root must be a LinearLayout, or the cast
                                                    // throws.
                                                    binding = new ActivityWechatLoginBinding((LinearLayout) root,
                                                            loginTipText, backButton, agreeRadio, statusBar, loginButton,
                                                            termsText, privacyText, closeButton);
                                                    return;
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
        }
        // Reached only when some lookup returned null; id still holds that view's resource id.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public final ActivityWechatLoginBinding getBinding() {
        // Null before initBinding.
        return binding;
    }
}
