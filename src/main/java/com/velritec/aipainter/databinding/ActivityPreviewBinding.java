/*
 * Holds the preview screen's thirteen views as typed fields, taken in the constructor's order and
 * stored unchanged. It has no alias fields, and getRoot returns rootView.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.priratra.aipainter.ui.view.WaterMarkAIView;

/**
 * View binding of activity_preview: the views PreviewActivity looks up, in its order.
 */
public final class ActivityPreviewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout back;
    public final LinearLayout copyPrompt;
    public final TextView dscText;
    public final LinearLayout reportEntry;
    /**
     * previewLayout is typed as WaterMarkAIView, so callers can use that view's own methods
     * without a cast.
     */
    public final WaterMarkAIView previewLayout;
    public final FrameLayout previewLoginBtn;
    public final TextView retryText;
    public final TextView saveText;
    public final View statusBar;
    /**
     * style and title are both TextViews passed next to each other. A swap in the caller would
     * still compile and bind each name to the other view, so the argument order matters.
     */
    public final TextView style;
    public final TextView title;
    public final LinearLayout vipHdLayout;

    public ActivityPreviewBinding(LinearLayout rootView, FrameLayout back, LinearLayout copyPrompt, TextView dscText, LinearLayout reportEntry, WaterMarkAIView previewLayout, FrameLayout previewLoginBtn, TextView retryText, TextView saveText, View statusBar, TextView style, TextView title, LinearLayout vipHdLayout) {
        this.rootView = rootView;
        this.back = back;
        this.copyPrompt = copyPrompt;
        this.dscText = dscText;
        this.reportEntry = reportEntry;
        this.previewLayout = previewLayout;
        this.previewLoginBtn = previewLoginBtn;
        this.retryText = retryText;
        this.saveText = saveText;
        this.statusBar = statusBar;
        this.style = style;
        this.title = title;
        this.vipHdLayout = vipHdLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
