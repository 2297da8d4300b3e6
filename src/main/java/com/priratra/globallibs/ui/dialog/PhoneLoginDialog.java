/*
 * Shows a bottom dialog for logging in with a phone number and a verification code. onCreateView
 * resets both inputs and the agreement state and attaches watchers, click listeners and a delayed
 * task, all built with this dialog and told apart by selector numbers. updateButtons turns the
 * get-code control (titleText) and the login control (subtitleText) on or off from the lengths of
 * phone and code. requestAuthorization runs its callback at once if agreed is true and otherwise
 * goes through the agreement dialog. login posts phone, device model and code to one of two
 * endpoints, chosen by whether SessionManager reports a logged-in session.
 */
package com.priratra.globallibs.ui.dialog;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseBottomDialog;
import com.priratra.globallibs.business.AppConfig;
import com.priratra.globallibs.business.ResponseCallback;
import com.priratra.globallibs.business.ServiceClient;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.databinding.PhoneLoginDialogBinding;

import callback.BooleanResultListener;
import static config.AppConfig.resetOldAccount;
import app.listeners.DialogClickListener;
import app.login.AgreementDialog;
import app.login.LoginActionCallback;
import app.login.PhoneLoginCountdownTask;
import app.login.PhoneLoginDialogClickListener;
import app.login.PhoneLoginInputWatcher;
import app.ui.listeners.ResultCallback;

import utils.AppUtils;

import java.util.HashMap;

// 手机号登录弹框
public class PhoneLoginDialog extends BaseBottomDialog {
    // 是否已同意
    public Boolean agreed = Boolean.FALSE;
    /**
     * Enables the get-code control once it is exactly 11 characters long; only the length is
     * checked, not the characters.
     */
    public String phone = "";
    /**
     * Enables the login control once it is exactly 4 characters long and phone also has 11.
     */
    public String code = "";
    public PhoneLoginDialogBinding binding;
    public static PhoneLoginDialog instance;
    /**
     * Set in onCreateView from getActivity(); it serves as the drawable context in updateButtons
     * and is cast to AppCompatActivity in login.
     */
    public FragmentActivity activity;
    /**
     * 倒计时 秒
     */
    public int countdownSeconds = 60;

    /**
     * Example: an 11-character phone with a 3-character code makes titleText clickable with
     * get_code_bg and leaves subtitleText unclickable with login_bg2; a 10-character phone
     * disables both whatever the code is.
     */
    public static void updateButtons(PhoneLoginDialog dialog) {
        Boolean phoneComplete = dialog.phone.length() == 11;
        if (phoneComplete) {
            // dialog.activity must already be set, which onCreateView does, or getDrawable has no
            // context.
            dialog.binding.titleText.setBackground(ContextCompat.getDrawable(dialog.activity, R.drawable.get_code_bg));
            dialog.binding.titleText.setClickable(true);
            // 手机号码已经输入，验证码也达到4位，允许登录了
            if (dialog.code.length() == 4) {
                dialog.binding.subtitleText.setClickable(true);
                dialog.binding.subtitleText.setBackground(ContextCompat.getDrawable(dialog.activity, R.drawable.login_bg));
            } else {
                dialog.binding.subtitleText.setClickable(false);
                dialog.binding.subtitleText.setBackground(ContextCompat.getDrawable(dialog.activity, R.drawable.login_bg2));
            }
        } else {
            // 手机号未输入完整，获取验证码不可点击
            dialog.binding.titleText.setBackground(ContextCompat.getDrawable(dialog.activity, R.drawable.get_code_bg2));
            dialog.binding.titleText.setClickable(false);
            // 手机号不足11位，禁止登录
            dialog.binding.subtitleText.setClickable(false);
            dialog.binding.subtitleText.setBackground(ContextCompat.getDrawable(dialog.activity, R.drawable.login_bg2));
        }
    }

    public void requestAuthorization(BooleanResultListener callback) {
        // 如果已经同意，跳过认证授权
        if (agreed) {
            callback.onResult(null);
            return;
        }
        // The callback is not run here; LoginActionCallback wraps this dialog and the callback,
        // and the agreement dialog decides when it is called.
        AgreementDialog.getInstance().showAgreementDialog(activity, new LoginActionCallback(this, callback, 0));
    }

    public void login() {
        AppConfig config = AppConfig.getInstance();
        // The cast requires the hosting activity to be an AppCompatActivity, otherwise
        // ClassCastException; it is stored in AppConfig before the request is sent.
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        ResultCallback resultCallback = new ResultCallback(this, 13);
        config.activity = appCompatActivity;
        // With an existing session the number is bound through /user/PhoneBindLogin
        // (ResponseCallback selector 0); otherwise /user/PhoneLogin is used (selector 8). Both
        // share one ResultCallback with selector 13.
        if (SessionManager.getInstance().isLoggedIn()) {
            SessionManager session = SessionManager.getInstance();
            ServiceClient client = ServiceClient.getInstance();
            ResponseCallback responseCallback = new ResponseCallback(session, resultCallback, 0);
            HashMap map = com.bytedance.msdk.core.am.InlineHelpers.hashMapOf("phone", phone);
            map.put("devicemodel", Build.MODEL);
            map.put("vcode", code);
            // The "resetoldaccount" key is added only when the static resetOldAccount flag is
            // true, and only on the bind path.
            if (resetOldAccount) {
                map.put("resetoldaccount", "100");
            }
            client.api.post(responseCallback, "/user/PhoneBindLogin", map);
        } else {
            SessionManager session = SessionManager.getInstance();
            ServiceClient client = ServiceClient.getInstance();
            ResponseCallback responseCallback = new ResponseCallback(session, resultCallback, 8);
            HashMap map = com.bytedance.msdk.core.am.InlineHelpers.hashMapOf("phone", phone);
            map.put("devicemodel", Build.MODEL);
            map.put("vcode", code);
            client.api.post(responseCallback, "/user/PhoneLogin", map);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PhoneLoginDialogBinding.inflate(inflater, container);
        // Taken before the watchers and resets below, because updateButtons needs it as a context
        // for drawables.
        activity = getActivity();
        // Watchers 0 and 1 are attached before the setText("") calls, and TextView.setText
        // notifies attached watchers, so those resets pass through them too.
        binding.phoneInput.addTextChangedListener(new PhoneLoginInputWatcher(this, 0));
        binding.codeInput.addTextChangedListener(new PhoneLoginInputWatcher(this, 1));
        // PhoneLoginCountdownTask with selector 0 runs 200 ms later on the phone input's message
        // queue.
        binding.phoneInput.postDelayed(new PhoneLoginCountdownTask(this, 0), 200);
        binding.phoneInput.setText("");
        binding.codeInput.setText("");
        binding.closeButton.setOnClickListener(new PhoneLoginDialogClickListener(this, 3));
        binding.titleText.setOnClickListener(new DialogClickListener(4, this, activity));
        binding.subtitleText.setOnClickListener(new PhoneLoginDialogClickListener(this, 4));
        // The login control starts unclickable until updateButtons sees a complete phone and code.
        binding.subtitleText.setClickable(false);
        binding.loginText.setOnClickListener(new PhoneLoginDialogClickListener(this, 1));
        binding.agreementText.setOnClickListener(new PhoneLoginDialogClickListener(this, 2));
        binding.agreementCheckBox.setOnClickListener(new PhoneLoginDialogClickListener(this, 0));
        // The checkbox and agreed are reset on every view creation, so agreement has to be given
        // again for each new view.
        binding.agreementCheckBox.setChecked(false);
        agreed = Boolean.FALSE;
        View rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A second 200 ms delayed task, UiTask with selector 16 on the phone input, is posted
        // through AppUtils.postDelayed rather than on the view.
        AppUtils.postDelayed(200, new androidx.activity.UiTask(binding.phoneInput, 16));
    }
}
