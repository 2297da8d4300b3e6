/*
 * Builds the rate-us dialog. onCreateView logs an analytics event, inflates the layout, wires the
 * close and submit buttons to RateUsClickListener with codes 0 and 1, and gives each of the five
 * stars an AdapterClickListener. selectedRating starts at -1 to mean no choice yet.
 */
package com.priratra.globallibs.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseFragmentDialog;

import app.listeners.AdapterClickListener;

import app.login.RateUsClickListener;

import analytics.Analytics;

public class RateusDialog extends BaseFragmentDialog {
    public static final int UNSET_VALUE = 0;

    // 保存当前选择的评分，初始未选择
    public int selectedRating = -1;

    public View rootView;

    // 星星图标的ID数组
    public final int[] starIds = {
            R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置对话框样式
        setStyle(STYLE_NO_TITLE, R.style.SpaceSplitDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Analytics.logEvent("展示评价界面");

        rootView = inflater.inflate(R.layout.dialog_rate, null);

        // 设置关闭按钮点击事件
        rootView.findViewById(R.id.close_button).setOnClickListener(new RateUsClickListener(this, 0));

        // 设置星星点击事件
        for (int i = 0; i < starIds.length; i++) {
            // Each star passes its array index, so star1 reports 0 and star5 reports 4, together
            // with the fixed code 7.
            rootView.findViewById(starIds[i]).setOnClickListener(new AdapterClickListener(i, 7, this));
        }

        // 设置提交按钮点击事件
        rootView.findViewById(R.id.submit_button).setOnClickListener(new RateUsClickListener(this, 1));

        return rootView;
    }
}
