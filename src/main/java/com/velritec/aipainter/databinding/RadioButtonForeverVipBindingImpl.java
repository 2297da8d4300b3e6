/*
 * Writes a VipCenterData product's forever title and prices into the option's three TextViews. The
 * constructor takes the views found by mapBindings, clears their tags and calls invalidateAll.
 * setProduct marks bit 1 dirty and requests a rebind. executeBindings later reads and clears the
 * dirty bits under a lock and, when bit 1 or bit 2 is set, formats the prices and writes all three
 * texts. Nothing observes fields inside the product, so an edited price appears only after
 * setProduct or invalidateAll runs again.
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

import com.velritec.aipainter.R;

import vip.VipCenterData;
import text.StringUtils;

public class RadioButtonForeverVipBindingImpl extends RadioButtonForeverVipBinding {

    /**
     * Maps the id vip_bottom_title_text to binding slot 4, so mapBindings stores that view in
     * bindings[4]; the constructor reads only slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_bottom_title_text, 4);
    }

    // views
    @NonNull
    public final TextView titleText;

    // variables
    public long dirtyFlags;

    public RadioButtonForeverVipBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // The 5 is the number of binding slots mapBindings fills, indexes 0 to 4.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private RadioButtonForeverVipBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(view, (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], component);
        // Starts with every bit set, then invalidateAll narrows the flags to 2; either value makes
        // the first executeBindings rewrite all texts.
        this.dirtyFlags = -1;

        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.titleText = (TextView)bindings[1];
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public void setProduct(@Nullable VipCenterData product) {
        this.product = product;
        synchronized(this){
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and resets the flags under the same lock that setProduct and invalidateAll use,
        // so a bit set during this pass is kept for the next pass instead of being lost.
        synchronized(this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0; }

        String product_price = null;
        String product_originalPrice = null;
        String product_title = null;

        // variables
        VipCenterData product = this.product;

        // dirty flags
        long dirtyFlagsTemp = dirtyFlags & 3L;
        // Bit value 1 comes from setProduct and value 2 from invalidateAll, and both fall under
        // mask 3. For example, after construction the flags are 2, and 2 & 3 = 2, which is
        // non-zero, so a full rebind runs.
        if (dirtyFlagsTemp != 0) {
            if (product != null) {
                product_price = product.foreverPrice;
                product_originalPrice = product.foreverOriginalPrice;
                product_title = product.foreverTitle;
            }

            // This runs even when product is null, in which case StringUtils.concat receives a
            // null second argument.
            product_price = StringUtils.concat("¥", product_price);
            product_originalPrice = StringUtils.concat("原价¥", product_originalPrice);
        }

        // do bindings
        if (dirtyFlagsTemp != 0) {
            TextViewBindingAdapter.setText(this.priceText, product_originalPrice);
            TextViewBindingAdapter.setText(this.originalPriceText, product_price);
            TextViewBindingAdapter.setText(this.titleText, product_title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setProduct or invalidateAll call until the next executeBindings clears the
        // flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced by bit 2; both lie inside
            // the mask, so the next pass still rebinds everything.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, which matches the local field count of 0 given to the
        // base constructor, so there is never a change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the product. Any other id returns false and changes nothing, and a
        // value that is not a VipCenterData throws ClassCastException in the cast.
        switch(variableId) {
            case 1:
                setProduct((VipCenterData)variable);
            break;
            default:
                return false;
        }
        return true;
    }
}
