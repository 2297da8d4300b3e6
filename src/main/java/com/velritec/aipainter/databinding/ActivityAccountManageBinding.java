package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.priratra.aipainter.ui.view.CircleImageView;

/**
 * View binding of activity_account_manage: the views AccountManageActivity looks up, in its order.
 */
public final class ActivityAccountManageBinding implements ViewBinding {
    public final LinearLayout a;
    public final TextView b;
    public final CircleImageView c;
    public final FrameLayout d;
    public final LinearLayout e;
    public final TextView f;
    public final LinearLayout g;
    public final TextView h;
    public final TextView i;
    public final LinearLayout j;
    public final ImageView k;
    public final View l;
    public final LinearLayout m;
    public final ImageView n;
    // the same views under the names other callers use
    public final TextView nicknameText;
    public final CircleImageView avatarImage;
    public final LinearLayout phoneItem;
    public final TextView phoneText;
    public final LinearLayout wechatItem;
    public final TextView wechatText;
    public final ImageView phoneArrow;
    public final ImageView wechatArrow;

    public ActivityAccountManageBinding(LinearLayout a, TextView b, CircleImageView c, FrameLayout d, LinearLayout e, TextView f, LinearLayout g, TextView h, TextView i, LinearLayout j, ImageView k, View l, LinearLayout m, ImageView n) {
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
        this.nicknameText = b;
        this.avatarImage = c;
        this.phoneItem = e;
        this.phoneText = f;
        this.wechatItem = g;
        this.wechatText = h;
        this.phoneArrow = k;
        this.wechatArrow = n;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
