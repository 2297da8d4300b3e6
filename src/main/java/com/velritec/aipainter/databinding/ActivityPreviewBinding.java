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
    public final LinearLayout a;
    public final FrameLayout b;
    public final LinearLayout c;
    public final TextView d;
    public final LinearLayout e;
    public final WaterMarkAIView f;
    public final FrameLayout g;
    public final TextView h;
    public final TextView i;
    public final View j;
    public final TextView k;
    public final TextView l;
    public final LinearLayout m;

    public ActivityPreviewBinding(LinearLayout a, FrameLayout b, LinearLayout c, TextView d, LinearLayout e, WaterMarkAIView f, FrameLayout g, TextView h, TextView i, View j, TextView k, TextView l, LinearLayout m) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
