/*
 * Declares the abstract data-binding base for the forever VIP option. It stores the root, price
 * and original price views passed in, and holds a public product variable that subclasses fill
 * through setProduct. The base class tracks no observable fields, since it passes a count of 0 to
 * ViewDataBinding.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.VipCenterData;

public abstract class RadioButtonForeverVipBinding extends ViewDataBinding {
    // variables
    public VipCenterData product;

    // views
    public final TextView priceText;
    public final TextView originalPriceText;
    public final LinearLayout rootLayout;

    public RadioButtonForeverVipBinding(View root_view, LinearLayout rootLayout, TextView priceText, TextView originalPriceText, Object localFieldObject) {
        super(localFieldObject, root_view, 0);
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.rootLayout = rootLayout;
    }

    public abstract void setProduct(@Nullable VipCenterData product);
}
