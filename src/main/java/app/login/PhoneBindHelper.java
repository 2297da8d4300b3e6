/*
 * Builds and runs a bottom-anchored dialog that posts a phone number and code to /user/BindPhone.
 * show creates the dialog and wires listeners that share this object's public fields.
 * PhoneInputWatcher copies the inputs into phone and code and calls updateButtons,
 * BindPhoneClickListener handles close, bind, the links and the checkbox, and bindPhone sends the
 * request. show must run before anything else, because activity, dialog and binding are unset
 * until then.
 */
package app.login;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import callbacks.ActionCallback;
import com.priratra.globallibs.business.ResponseCallback;
import com.priratra.globallibs.business.ServiceClient;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.databinding.PhoneLoginDialogBinding;
import com.priratra.globallibs.ui.dialog.Loading;
import app.listeners.DialogClickListener;
import app.ui.listeners.ResultCallback;

import java.util.HashMap;

public final class PhoneBindHelper {
    public Activity activity;
    public Dialog dialog;
    public PhoneLoginDialogBinding binding;
    public ActionCallback callback;

    /**
     * Seconds left on the code countdown. CodeCountdownTask displays it and resets it to 60 when
     * the countdown ends.
     */
    public int countdown = 60;
    /**
     * Agreement flag kept in step with agreementCheckBox by BindPhoneClickListener mode 3 and
     * reset to false on every show.
     */
    public Boolean agreed = false;
    /**
     * Starts as empty strings rather than null, so updateButtons can call length() before any
     * input arrives.
     */
    public String phone = "";
    public String code = "";
    public static PhoneBindHelper instance;

    /**
     * Decides by length alone. titleText is clickable only for an 11-character phone, and
     * subtitleText (bind) only when the phone is 11 characters and the code is exactly 4. For
     * example, an 11-character phone with a 3-character code enables titleText and disables
     * subtitleText, while a 10-character phone disables both whatever the code.
     */
    public static void updateButtons(PhoneBindHelper state) {
        Boolean valid = state.phone.length() == 11;
        if (valid) {
            state.binding.titleText.setBackground(ContextCompat.getDrawable(state.activity, 2131165313));
            state.binding.titleText.setClickable(true);
            if (state.code.length() == 4) {
                state.binding.subtitleText.setClickable(true);
                state.binding.subtitleText.setBackground(ContextCompat.getDrawable(state.activity, 2131165323));
            } else {
                state.binding.subtitleText.setClickable(false);
                state.binding.subtitleText.setBackground(ContextCompat.getDrawable(state.activity, 2131165324));
            }
        } else {
            state.binding.titleText.setBackground(ContextCompat.getDrawable(state.activity, 2131165331));
            state.binding.titleText.setClickable(false);
            state.binding.subtitleText.setClickable(false);
            state.binding.subtitleText.setBackground(ContextCompat.getDrawable(state.activity, 2131165324));
        }
    }

    public final void show(Activity activity, ActionCallback callback) {
        this.activity = activity;
        this.callback = callback;
        dialog = new Dialog(activity, 2131820870);
        binding = PhoneLoginDialogBinding.inflate(activity.getLayoutInflater(), null);
        binding.sendCodeText.setText("绑定手机");
        binding.subtitleText.setText("绑定");
        View root = binding.rootView;
        dialog.setContentView(root);

        // 设置对话框宽度为屏幕宽度
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        root.setLayoutParams(layoutParams);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Touching outside does not close the dialog, so closing goes through the close button,
        // which also calls the callback's onCancel.
        dialog.setCanceledOnTouchOutside(false);

        // 监听输入
        binding.phoneInput.addTextChangedListener(new PhoneInputWatcher(this, 0));
        binding.codeInput.addTextChangedListener(new PhoneInputWatcher(this, 1));

        // 绑定事件
        binding.closeButton.setOnClickListener(new BindPhoneClickListener(this, 4));
        binding.titleText.setOnClickListener(new DialogClickListener(3, this, activity));
        binding.subtitleText.setOnClickListener(new BindPhoneClickListener(this, 2));
        // Bind starts unclickable until updateButtons sees a valid phone and code.
        binding.subtitleText.setClickable(false);
        binding.loginText.setOnClickListener(new BindPhoneClickListener(this, 0));
        binding.agreementText.setOnClickListener(new BindPhoneClickListener(this, 1));

        // 绑定协议勾选事件
        binding.agreementCheckBox.setOnClickListener(new BindPhoneClickListener(this, 3));
        // Each show starts with the box unchecked and agreed false, so flag and box match from the
        // start.
        binding.agreementCheckBox.setChecked(false);
        agreed = false;
        dialog.show();
    }

    public final void bindPhone() {
        // The cast requires the activity to be an AppCompatActivity. Any other Activity throws
        // ClassCastException here.
        Loading.show((AppCompatActivity) activity);
        SessionManager sessionManager = SessionManager.getInstance();
        String phone = this.phone;
        String code = this.code;
        // The server reply reaches a ResultCallback built on this helper through a
        // ResponseCallback tied to the SessionManager.
        ResultCallback resultCallback = new ResultCallback(this, 12);
        ServiceClient serviceClient = ServiceClient.getInstance();
        ResponseCallback responseCallback = new ResponseCallback(sessionManager, resultCallback, 5);
        // The body holds vcode and phone, read from the fields at call time and not from the input
        // views.
        HashMap map = new HashMap<>();
        map.put("vcode", code);
        map.put("phone", phone);
        serviceClient.api.post(responseCallback, "/user/BindPhone", map);
    }
}
