/*
 * Holds the mine tab's views as final fields filled once by the constructor, and getRoot returns
 * the outer LinearLayout. Besides TextViews and LinearLayout rows, it carries a CircleImageView
 * field ivHead, two ImageViews and a plain View namespaceBg.
 */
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
    public final LinearLayout rootView;
    public final TextView aboutvalue;
    public final TextView clearvalue;
    public final LinearLayout item1;
    public final LinearLayout item2;
    public final CircleImageView ivHead;
    public final TextView karmavalue;
    public final TextView languagevalue;
    public final LinearLayout lll;
    public final LinearLayout menus;
    public final LinearLayout menuItem;
    public final View namespaceBg;
    public final ImageView namespacevalue;
    public final LinearLayout n;
    public final LinearLayout o;
    public final LinearLayout p;
    public final TextView q;
    public final ImageView version;

    /**
     * Eighteen parameters in the fields' order, nine of them LinearLayouts and five TextViews.
     * Swapping two same-typed views still compiles but binds them to the wrong fields, so callers
     * must follow this order.
     */
    public FragmentMineBinding(LinearLayout rootView, TextView aboutvalue, TextView clearvalue, LinearLayout item1, LinearLayout item2, CircleImageView ivHead, TextView karmavalue, TextView languagevalue, LinearLayout lll, LinearLayout menus, LinearLayout menuItem, View namespaceBg, ImageView namespacevalue, LinearLayout n, LinearLayout o, LinearLayout p, TextView q, ImageView version) {
        this.rootView = rootView;
        this.aboutvalue = aboutvalue;
        this.clearvalue = clearvalue;
        this.item1 = item1;
        this.item2 = item2;
        this.ivHead = ivHead;
        this.karmavalue = karmavalue;
        this.languagevalue = languagevalue;
        this.lll = lll;
        this.menus = menus;
        this.menuItem = menuItem;
        this.namespaceBg = namespaceBg;
        this.namespacevalue = namespacevalue;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.version = version;
    }

    @Override
    public View getRoot() {
        // Returns the rootView passed as the first constructor argument.
        return rootView;
    }
}
