/*
 * Shows a loading dialog that cannot be cancelled and loops the R.raw.loading Lottie animation.
 * All the animation setup happens in onCreateView, so each new view starts playback from the
 * beginning.
 */
package com.priratra.globallibs.ui.dialog;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseFragmentDialog;

public class LottieLoading extends BaseFragmentDialog {
    public View rootView;
    public LottieAnimationView animationView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseFragmentDialog);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.lottie_loading_dialog, null);
        // 使用硬件加速层
        rootView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animationView = rootView.findViewById(R.id.animation_view);
        animationView.setAnimation(R.raw.loading); // 设置动画文件
        animationView.playAnimation(); // 播放动画
        // The repeat count is set on the same animation view that is already playing, so playback
        // loops forever rather than stopping after one pass.
        animationView.setRepeatCount(ValueAnimator.INFINITE);
        return rootView;
    }
}
