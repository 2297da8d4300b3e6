package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.priratra.aipainter.ui.view.CircleImageView;

/**
 * View binding of fragment_mine: the views MineFragment looks up, in its order.
 */
public final class FragmentMineBinding implements ViewBinding {
    public final LinearLayout a;
    public final TextView b;
    public final TextView c;
    public final LinearLayout d;
    public final LinearLayout e;
    public final CircleImageView f;
    public final TextView g;
    public final TextView h;
    public final LinearLayout i;
    public final LinearLayout j;
    public final LinearLayout k;
    public final View l;
    public final ImageView m;
    public final LinearLayout n;
    public final LinearLayout o;
    public final LinearLayout p;
    public final TextView q;
    public final ImageView r;

    public FragmentMineBinding(LinearLayout a, TextView b, TextView c, LinearLayout d, LinearLayout e, CircleImageView f, TextView g, TextView h, LinearLayout i, LinearLayout j, LinearLayout k, View l, ImageView m, LinearLayout n, LinearLayout o, LinearLayout p, TextView q, ImageView r) {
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
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
