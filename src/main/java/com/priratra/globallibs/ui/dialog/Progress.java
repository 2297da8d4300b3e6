/*
 * Shows a non-cancelable loading dialog whose percentage comes from elapsed time, not from real
 * work. onStart records startTime and calls updateProgress. updateProgress reposts itself every
 * 500 ms through AppUtils.postDelayed while under showCancelDelay, and it stops once the dialog is
 * no longer showing. The value climbs linearly over estimatedDuration, is held between 1 and a
 * per-instance maxPercent, and the cancel button appears once elapsed time passes showCancelDelay.
 */
package com.priratra.globallibs.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bumptech.glide.BaseModel;
import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseFragmentDialog;

import app.login.ProgressTimeListener;

import app.sheet.DialogClickListener;

import utils.AppUtils;

import bus.LoginManager;

import callbacks.ActionCallback;

public class Progress extends BaseFragmentDialog {

    // 预估总时长（毫秒）
    public final int estimatedDuration = 5600;

    public static final int UNSET_VALUE = 0;

    // 显示取消按钮所需的时间（毫秒）
    public final int showCancelDelay = 40000;

    // 最大显示百分比（略低于100%）
    public int maxPercent = 93;

    public long startTime = 0;
    public TextView progressText;
    public ImageButton cancelButton;
    public View rootView;

    @Override
    public void showWithListener(Activity activity, ActionCallback callback) {
        // Skips the base show while isDialogShowing() is true, so a repeated call does nothing
        // while this instance is up.
        if (isDialogShowing()) {
            return;
        }
        super.showWithListener(activity, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_progress, null);

        // 获取视图引用
        progressText = rootView.findViewById(R.id.progress_text);
        cancelButton = rootView.findViewById(R.id.cancel_button);

        // Starts at 1% to match the floor that updateProgress applies.
        progressText.setText(BaseModel.getString(R.string.isloading) + ": 1%");

        cancelButton.setOnClickListener(new DialogClickListener(this, 8));

        // Hands LoginManager a ProgressTimeListener bound to this dialog, registered under 23003.
        LoginManager.getInstance().register(23003, new ProgressTimeListener(this));

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置无标题样式
        setStyle(STYLE_NO_TITLE, 2131821662);

        // 禁止点击外部或按返回键取消
        setCancelable(false);

        // 添加随机变化：让最大百分比稍微有一些变化，避免总是一样的值
        maxPercent = 90 + (int) (Math.random() * 9); // 90-98%之间
    }

    @Override
    public void onStart() {
        super.onStart();

        // 记录开始时间并启动进度更新
        startTime = System.currentTimeMillis();
        updateProgress();
    }

    public final void updateProgress() {
        // Ends the 500 ms repost loop once the dialog is gone.
        if (!isDialogShowing()) {
            return;
        }

        long elapsedTime = System.currentTimeMillis() - startTime;

        // 计算当前进度
        int progress = (int) ((float) elapsedTime / estimatedDuration * 100);

        // 确保不超过最大百分比
        if (progress > maxPercent) {
            progress = maxPercent;
        }

        // 确保至少显示1%
        if (progress < 1) {
            progress = 1;
        }

        // 构建显示文本
        String progressValue = BaseModel.getString(R.string.isloading) + ": " + progress + "%";
        // 更新UI
        AppUtils.log(null, progressValue);
        try {
            if (progressText != null) {
                progressText.setText(progressValue);
            }

            // 检查是否应该显示取消按钮
            if (elapsedTime > showCancelDelay) {
                cancelButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }



        // 计划下一次更新
        if (elapsedTime < showCancelDelay) {
            // Reposting stops once elapsed reaches showCancelDelay (40000 ms), roughly 80 updates
            // after onStart. The call that first sees elapsed beyond it is the one that makes the
            // cancel button visible.
            AppUtils.postDelayed(500, () -> updateProgress());
        }
    }
}
