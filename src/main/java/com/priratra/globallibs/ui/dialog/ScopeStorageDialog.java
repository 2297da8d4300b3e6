/*
 * Shows a non-cancelable, full-width dialog pinned to the bottom of the screen, with three buttons
 * wired to ScopeStorageClickListener codes 0, 1 and 2. An ImageGif gets the action button as its
 * image view, two guide drawables as frames and delays of 1000 and 3000 ms. It is registered as an
 * observer of this fragment's lifecycle and shows its first frame straight away. onStart restyles
 * the dialog's window.
 */
package com.priratra.globallibs.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.priratra.globallibs.R;
import com.priratra.globallibs.ui.ImageGif;

import app.login.ScopeStorageClickListener;

import java.util.Arrays;
import java.util.List;

public class ScopeStorageDialog extends DialogFragment {
    public static final int UNSET_VALUE = 0;

    public View rootView;

    public ImageGif imageGif;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Dialog);
        // Turns off dismissal by back press and by outside touch.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_scope_storage, null);
        rootView.findViewById(R.id.action_btn).setOnClickListener(new ScopeStorageClickListener(this, 0));
        rootView.findViewById(R.id.cancel).setOnClickListener(new ScopeStorageClickListener(this, 1));
        rootView.findViewById(R.id.cancel_button).setOnClickListener(new ScopeStorageClickListener(this, 2));

        imageGif = new ImageGif();
        List<Integer> delays = Arrays.asList(1000, 3000);
        List<Integer> frames = Arrays.asList(R.drawable.guide1, R.drawable.guide2);
        // The animated frames are drawn on action_btn, the same view that carries listener code 0.
        imageGif.imageView = rootView.findViewById(R.id.action_btn);
        imageGif.delays = delays;
        imageGif.frames = frames;
        // Every field is set before the observer is added and before showNextFrame, so the first
        // frame already has its view, frames and delays.
        getLifecycle().addObserver(imageGif);
        imageGif.showNextFrame();

        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();

        // Done in onStart, when getDialog() returns the created dialog. Its window attributes are
        // edited below and take effect only through setAttributes.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.trans_30)));


        // 获取屏幕宽度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM; // 设置对话框位于底部
        // Full width combined with bottom gravity makes the dialog span the screen's lower edge,
        // with its height following its content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置对话框宽度铺满全屏


        // 设置高度为包裹内容
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);

    }
}
