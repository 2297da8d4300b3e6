package com.priratra.globallibs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_top_tip: the views TopTipDialog looks up, in its order.
 */
public final class DialogTopTipBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView msgText;
    public final TextView titleText;
    // the same views under the names other callers use
    public final FrameLayout layoutRoot;
    public final TextView txtMsg;
    public final TextView title;

    public DialogTopTipBinding(FrameLayout rootView, TextView msgText, TextView titleText) {
        this.rootView = rootView;
        this.msgText = msgText;
        this.titleText = titleText;
        this.layoutRoot = rootView;
        this.txtMsg = msgText;
        this.title = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
