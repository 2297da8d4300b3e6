/*
 * Writes a VipCenterData product's year title, daily price, original price and price into four
 * TextViews. The constructor wires the views returned by mapBindings and calls invalidateAll to
 * force a first pass. setProduct stores the product, sets dirty bit 1 and requests a rebind.
 * executeBindings snapshots and clears the flags under a lock and, when either bit is set,
 * rebuilds and sets every string. Changes inside an already set product go unseen until setProduct
 * or invalidateAll runs again.
 */
package com.velritec.aipainter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vip.VipCenterData;
import text.StringUtils;

public class RadioButtonYearVipBindingImpl extends RadioButtonYearVipBinding {
    // views
    @NonNull
    public final TextView titleText;

    // variables
    public long dirtyFlags;

    public RadioButtonYearVipBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // With no id map, all five slots come from the layout's binding tags, and slot 0 holds the
        // root view.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private RadioButtonYearVipBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // The indexes must match the layout's tags: slot 2 is dayText, slot 4 originalPriceText
        // and slot 3 priceText, while slot 1 becomes titleText below.
        super(view, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], component);

        // Starts with every bit set, and invalidateAll then narrows it to 2; both values force the
        // first full pass.
        this.dirtyFlags = -1;

        this.titleText = (TextView) bindings[1];
        // Clearing each tag drops the binding marker mapBindings used to find the view.
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.dayText.setTag(null);
        this.originalPriceText.setTag(null);
        this.priceText.setTag(null);

        setRootTag(view);
        // Requests the first rebind, so the texts are written even if setProduct is never called.
        invalidateAll();
    }

    /**
     * Stores the product first so that the pass triggered below reads it.
     */
    public void setProduct(@Nullable VipCenterData product) {
        this.product = product;

        synchronized (this) {
            dirtyFlags |= 1L;
        }

        // Id 1 matches the case handled in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing together under the lock keeps any bit set during this pass for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String product_title = null;
        String product_originalPrice = null;
        String product_day = null;
        String product_price = null;

        // variables
        VipCenterData product = this.product;

        // dirty flags
        long dirtyFlagsTemp = dirtyFlags & 3L;
        // If invalidateAll runs and setProduct follows, the flags are 2 | 1 = 3 and 3 & 3 = 3, so
        // one pass handles both; a single rebind rewrites all four views.
        if(dirtyFlagsTemp != 0){
            if (product != null) {
                product_title = product.yearTitle;
                product_originalPrice = product.yearOriginalPrice;
                product_day = product.yearDailyPrice;
                product_price = product.yearPrice;
            }

            // These calls also run for a null product, passing null values to StringUtils.concat;
            // the title then stays null.
            product_price = StringUtils.concat("¥", product_price);
            product_day = StringUtils.concat(product_day, "/天");
            product_originalPrice = StringUtils.concat("原价¥", product_originalPrice);
        }

        // view bindings
        if (dirtyFlagsTemp != 0) {
            TextViewBindingAdapter.setText(this.titleText, product_title);
            TextViewBindingAdapter.setText(this.dayText, product_day);
            TextViewBindingAdapter.setText(this.originalPriceText, product_originalPrice);
            TextViewBindingAdapter.setText(this.priceText, product_price);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any flag is set, i.e. between a set or invalidate call and the next
        // binding pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 1, which is harmless because mask 3 covers both
            // bits and every text is rewritten anyway.
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 routes to setProduct. Other ids return false, and a value of the wrong type fails
        // the cast with ClassCastException.
        switch (variableId) {
            case 1:
                setProduct((VipCenterData) variable);
                break;

            default:
                return false;
        }

        return true;
    }
}
