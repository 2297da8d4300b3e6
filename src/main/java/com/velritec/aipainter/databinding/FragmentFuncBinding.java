/*
 * Holds the function tab's root LinearLayout, an ImageView button and a plain View namespaceBg,
 * all set once in the constructor; getRoot returns the root.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_func: the views FuncFragment looks up, in its order.
 */
public final class FragmentFuncBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView button;
    public final View namespaceBg;

    public FragmentFuncBinding(LinearLayout rootView, ImageView button, View namespaceBg) {
        this.rootView = rootView;
        this.button = button;
        this.namespaceBg = namespaceBg;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
