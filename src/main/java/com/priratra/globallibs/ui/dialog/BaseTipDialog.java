/*
 * Shows a tip dialog whose parts are switched on by four flags and filled by three optional
 * strings, taken from a DialogItemConfig or left at their defaults by the no-argument constructor.
 * onCreate sets the style and makes the dialog non-cancelable, and onCreateDialog drops the window
 * title and sets the animation. onCreateView inflates DialogTipBinding, hides the parts whose
 * flags are off, fills the texts and attaches click listeners with codes 0 and 1.
 */
package com.priratra.globallibs.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.databinding.DialogTipBinding;

import app.login.BaseTipClickListener;
import app.login.DialogItemConfig;
import app.login.TipDialogListener;

public class BaseTipDialog extends BaseFragmentDialog {
    public static final int DEFAULT_VALUE = 0;
    public DialogTipBinding binding;
    public boolean headerVisible;
    public String title;
    public boolean titleVisible;
    public String message;
    public boolean messageVisible;
    public boolean buttonsVisible;
    public String confirmText;
    public TipDialogListener tipListener;

    public BaseTipDialog() {
    }

    public BaseTipDialog(DialogItemConfig config) {
        // Each config field is copied onto the flag or text that onCreateView reads, as mapped
        // here; for example, config.cancelable decides headerVisible.
        this.tipListener = config.callback;
        this.headerVisible = config.cancelable;
        this.buttonsVisible = config.showCancel;
        this.titleVisible = config.dismissOnTouch;
        this.messageVisible = config.visible;
        this.title = config.reason;
        this.message = config.detail;
        this.confirmText = config.extra;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NO_TITLE, 2131820825);
        // Back presses and outside touches do not close the dialog.
        this.setCancelable(false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature is requested here, before the dialog's content is set, because a
        // window accepts feature requests only before that point.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = 2131820832;
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DialogTipBinding.inflate(inflater);
        // The divider is hidden when either headerVisible or buttonsVisible is false, so it shows
        // only when both are on. With the no-argument constructor every flag is false, which
        // leaves divider, messageText, titleText, cancelText and confirmText all gone.
        if (!this.headerVisible) {
            this.binding.divider.setVisibility(View.GONE);
            this.binding.messageText.setVisibility(View.GONE);
        }

        if (!this.buttonsVisible) {
            this.binding.divider.setVisibility(View.GONE);
            this.binding.titleText.setVisibility(View.GONE);
        }

        if (!this.titleVisible) {
            this.binding.cancelText.setVisibility(View.GONE);
        }

        if (!this.messageVisible) {
            this.binding.confirmText.setVisibility(View.GONE);
        }

        // title is written into cancelText, message into confirmText, and confirmText into
        // messageText; a null string keeps the layout's own text.
        String text = this.title;
        if (text != null) {
            this.binding.cancelText.setText(text);
        }

        text = this.message;
        if (text != null) {
            this.binding.confirmText.setText(text);
        }

        text = this.confirmText;
        if (text != null) {
            this.binding.messageText.setText(text);
        }

        // Listeners are attached even to views hidden above; those views take clicks only once
        // they are visible.
        this.binding.messageText.setOnClickListener(new BaseTipClickListener(this, 0));
        this.binding.titleText.setOnClickListener(new BaseTipClickListener(this, 1));
        return this.binding.rootView;
    }

    @Override
    public final void showDialog(Activity activity) {
        super.showDialog(activity);
        if (this.tipListener != null) {
        }

    }
}
