/*
 * Keeps the LinearLayout root and one message TextView of a tip dialog. The TextView is exposed
 * under two field names, messageText and tip, and both hold the same object, so text set through
 * one shows through the other. getRoot returns the root passed to the constructor.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogLawsTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView messageText;
    // the same views under the names other callers use
    public final TextView tip;

    public DialogLawsTipBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.tip = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
