/*
 * Declares the abstract data-binding base for the month VIP option. It keeps the root layout and
 * the day, original price and price TextViews received from a subclass, plus a nullable product
 * variable. The generated implementation is expected to assign that variable through setProduct
 * and write the texts from it. The base passes 0 local fields to ViewDataBinding.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.VipCenterData;

public abstract class RadioButtonMonthVipBinding extends ViewDataBinding {
    // variables
    @Nullable
    public VipCenterData product;

    // views
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout rootLayout;

    public RadioButtonMonthVipBinding(View root_view, LinearLayout rootLayout, TextView dayText, TextView originalPriceText, TextView priceText, Object obj) {
        super(obj, root_view, 0);
        this.dayText = dayText;
        this.originalPriceText = originalPriceText;
        this.priceText = priceText;
        this.rootLayout = rootLayout;
    }

    public abstract void setProduct(@Nullable VipCenterData product);
}
