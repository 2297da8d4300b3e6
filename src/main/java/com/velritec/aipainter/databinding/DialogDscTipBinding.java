/*
 * Wraps the LinearLayout root of a tip dialog so that getRoot can return it. The root is the only
 * view the binding exposes, and it is set once in the constructor.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogDscTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogDscTipBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
