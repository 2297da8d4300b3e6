/*
 * Drives a login screen with a privacy consent row: initBinding binds ten required views or
 * throws, and the base onCreate then applies a dark-font status bar, underlines toUnderlineText
 * and attaches the click handlers. Six controls share GoogleLoginClickListener, each told apart by
 * an int from 0 to 5, while toUnderlineText uses PlaceholderClickListener.
 */
package com.priratra.aipainter.ui.activities;

import app.core.AppHolder;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velritec.aipainter.databinding.ActivityGoogleLoginBinding;
import com.priratra.aipainter.base.BaseVMActivity;

import app.ui.listeners.GoogleLoginClickListener;
import app.ui.listeners.PlaceholderClickListener;

public final class GoogleLoginActivity extends BaseVMActivity<ActivityGoogleLoginBinding> {
    public ActivityGoogleLoginBinding binding;
    /**
     * Starts false, and no method of this class changes it, so any other value must come through
     * this public field.
     */
    public boolean agreed;

    @Override
    public final void initImmersionBar() {
        // true asks for a dark status bar font, the opposite of the account screen;
        // binding.statusBar exists here because initBinding ran first.
        setupImmersionBar(binding.statusBar, true);
    }

    @Override
    public final ActivityGoogleLoginBinding getBinding() {
        return binding;
    }


    @Override
    public final void setupListeners() {
        // Kind numbers run 0 wechatLogin, 1 privacyOtherLogin, 2 privacyTvPolicy, 3 privacyCheck,
        // 4 privacyTvAgreement, 5 privacyTvRenew, and each listener also holds this activity.
        binding.wechatLogin.setOnClickListener(new GoogleLoginClickListener(this, 0));
        binding.toUnderlineText.setOnClickListener(new PlaceholderClickListener(1));
        binding.privacyOtherLogin.setOnClickListener(new GoogleLoginClickListener(this, 1));

        binding.privacyTvPolicy.setOnClickListener(new GoogleLoginClickListener(this, 2));
        binding.privacyCheck.setOnClickListener(new GoogleLoginClickListener(this, 3));
        binding.privacyTvAgreement.setOnClickListener(new GoogleLoginClickListener(this, 4));
        binding.privacyTvRenew.setOnClickListener(new GoogleLoginClickListener(this, 5));
    }

    /**
     * The underline flag is added to the paint's flags; anti-aliasing and the others stay.
     */
    @Override
    public final void setupViews() {
        // 下划线
        binding.toUnderlineText.getPaint().setFlags(binding.toUnderlineText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public final void initBinding() {
        // The root must be a LinearLayout for the cast when the binding is built.
        View rootView = getLayoutInflater().inflate(2131427364, null, false);
        int id;
        // 绑定视图，缺少必需的视图时抛出异常
        missingId: {
            // Ten views are required. imageGoogleTop and imageGoogleBottom are checked like the
            // rest, so a layout lacking either one throws even though the binding constructor
            // takes the other eight. Because id is set before each lookup, the message names the
            // first view found missing.
            id = 2131231151;
            ImageView imageGoogleTop = ViewBindings.findChildViewById(rootView, id);
            if (imageGoogleTop == null) {
                break missingId;
            }
            id = 2131231152;
            ImageView imageGoogleBottom = ViewBindings.findChildViewById(rootView, id);
            if (imageGoogleBottom == null) {
                break missingId;
            }
            id = 2131231414;
            TextView privacyTvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (privacyTvAgreement == null) {
                break missingId;
            }
            id = 2131231415;
            TextView privacyTvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyTvPolicy == null) {
                break missingId;
            }
            id = 2131231416;
            TextView privacyTvRenew = ViewBindings.findChildViewById(rootView, id);
            if (privacyTvRenew == null) {
                break missingId;
            }
            id = 2131231421;
            ImageView privacyCheck = ViewBindings.findChildViewById(rootView, id);
            if (privacyCheck == null) {
                break missingId;
            }
            id = 2131231422;
            LinearLayout privacyOtherLogin = ViewBindings.findChildViewById(rootView, id);
            if (privacyOtherLogin == null) {
                break missingId;
            }
            id = 2131231572;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }
            id = 2131231645;
            TextView toUnderlineText = ViewBindings.findChildViewById(rootView, id);
            if (toUnderlineText == null) {
                break missingId;
            }
            id = 2131231786;
            TextView wechatLogin = ViewBindings.findChildViewById(rootView, id);
            if (wechatLogin == null) {
                break missingId;
            }
            binding = new ActivityGoogleLoginBinding((LinearLayout) rootView, privacyTvAgreement, privacyTvPolicy,
                    privacyTvRenew, privacyCheck, privacyOtherLogin, statusBar, toUnderlineText, wechatLogin);
            return;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handles the result first; AppHolder.getInstance() is then called without
        // keeping the instance it returns.
        super.onActivityResult(requestCode, resultCode, data);
        AppHolder.getInstance();
    }
}
