package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_google_login: the views GoogleLoginActivity looks up, in its order.
 */
public final class ActivityGoogleLoginBinding implements ViewBinding {
    public final LinearLayout a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final ImageView e;
    public final LinearLayout f;
    public final View g;
    public final TextView h;
    public final TextView i;
    // the same views under the names other callers use
    public final ImageView agreeCheck;

    public ActivityGoogleLoginBinding(LinearLayout a, TextView b, TextView c, TextView d, ImageView e, LinearLayout f, View g, TextView h, TextView i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.agreeCheck = e;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
