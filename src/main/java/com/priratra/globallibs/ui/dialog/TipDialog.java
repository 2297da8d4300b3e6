/*
 * Pairs two static helpers with a loading-style dialog. showMessage and showTitledMessage fill a
 * DialogItemConfig and show a BaseTipDialog built from it, not this class. They differ in the
 * CallbackWrapper code (2 versus 1) and in dismissOnTouch, and only the titled one sets reason to
 * the title. A TipDialog itself is non-cancelable, hides its cancel text, blanks the confirm text,
 * shows the isloading string as its message, and gives TipClickListener codes 0 and 1 to the title
 * and message.
 */
package com.priratra.globallibs.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.BaseModel;
import com.priratra.globallibs.R;
import com.priratra.globallibs.databinding.DialogTipBinding;

import app.login.CallbackWrapper;
import app.login.DialogItemConfig;
import app.login.TipClickListener;

import callbacks.ActionCallback;

public class TipDialog extends DialogFragment {
    public static final int UNSET_VALUE = 0;

    public static void showMessage(String msg, AppCompatActivity activity, ActionCallback callback) {
        DialogItemConfig config = new DialogItemConfig();
        // The caller's callback is wrapped rather than stored directly; the 2 here distinguishes
        // this path from the 1 in showTitledMessage.
        config.callback = new CallbackWrapper(callback, 2);
        config.cancelable = true;
        config.showCancel = true;
        config.dismissOnTouch = false;
        config.visible = true;
        config.detail = msg;
        new BaseTipDialog(config).showDialog(activity);
    }

    public static void showTitledMessage(String title, String msg,
                                         AppCompatActivity activity, ActionCallback callback) {
        DialogItemConfig config = new DialogItemConfig();
        config.callback = new CallbackWrapper(callback, 1);
        config.cancelable = true;
        config.showCancel = true;
        config.dismissOnTouch = true;
        config.visible = true;
        config.reason = title;
        config.detail = msg;
        new BaseTipDialog(config).showDialog(activity);
    }

    public DialogTipBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses and outside touches don't dismiss this dialog, regardless of what the
        // helpers above put into the config for BaseTipDialog.
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Dialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogTipBinding.inflate(getLayoutInflater());
        binding.cancelText.setVisibility(View.GONE);
        binding.confirmText.setText("");
        binding.messageText.setText(BaseModel.getString(R.string.isloading));
        binding.titleText.setOnClickListener(new TipClickListener(this, 0));
        binding.messageText.setOnClickListener(new TipClickListener(this, 1));
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
