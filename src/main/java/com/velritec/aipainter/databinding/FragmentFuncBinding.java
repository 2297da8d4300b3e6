package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_func: the views FuncFragment looks up, in its order.
 */
public final class FragmentFuncBinding implements ViewBinding {
    public final LinearLayout a;
    public final ImageView b;
    public final View c;

    public FragmentFuncBinding(LinearLayout a, ImageView b, View c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
