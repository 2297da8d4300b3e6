/*
 * Binds the VIP center screen to a VipCenterData model and keeps three included radio-button
 * bindings, for the forever, year and month plans, in step with it. Construction maps the view
 * tree into 30 slots, hands typed views to the superclass, links the included bindings and forces
 * a first full pass through invalidateAll. A new model, or a change reported by an included
 * binding, sets bits in mDirtyFlags and requests a rebind. executeBindings then consumes those
 * bits, decides which plan's price equals the selected price, writes the summary, price and
 * buy-now texts, and runs the included bindings.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import text.StringUtils;
import vip.VipCenterData;

public class ActivityVipCenterBindingImpl extends ActivityVipCenterBinding   {

    /**
     * The three included plan layouts sit inside slot 1 and take slots 5, 6 and 7, each with the
     * layout id that DataBinderMapperImpl maps to the matching radio-button binding.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids map to slots 8 to 29; slots 0 to 7 are reached through the include table and the
     * views' tags, not through this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"radio_button_forever_vip", "radio_button_year_vip", "radio_button_month_vip"},
            new int[] {5, 6, 7},
            new int[] {2131427538,
                2131427540,
                2131427539});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231539, 8);
        sViewsWithIds.put(2131231510, 9);
        sViewsWithIds.put(2131231572, 10);
        sViewsWithIds.put(2131230855, 11);
        sViewsWithIds.put(2131230966, 12);
        sViewsWithIds.put(2131230960, 13);
        sViewsWithIds.put(2131231153, 14);
        sViewsWithIds.put(2131231149, 15);
        sViewsWithIds.put(2131231160, 16);
        sViewsWithIds.put(2131231611, 17);
        sViewsWithIds.put(2131231612, 18);
        sViewsWithIds.put(2131231613, 19);
        sViewsWithIds.put(2131231614, 20);
        sViewsWithIds.put(2131230828, 21);
        sViewsWithIds.put(2131230829, 22);
        sViewsWithIds.put(2131231785, 23);
        sViewsWithIds.put(2131231787, 24);
        sViewsWithIds.put(2131230995, 25);
        sViewsWithIds.put(2131231644, 26);
        sViewsWithIds.put(2131230873, 27);
        sViewsWithIds.put(2131230912, 28);
        sViewsWithIds.put(2131230996, 29);
    }

    public ActivityVipCenterBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 30 must exceed the highest slot used, 29, and the slots must be filled before the
        // private constructor hands typed views to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityVipCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (com.velritec.aipainter.databinding.RadioButtonForeverVipBinding) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.velritec.aipainter.databinding.RadioButtonMonthVipBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.priratra.aipainter.ui.view.MyScrollView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (com.velritec.aipainter.databinding.RadioButtonYearVipBinding) bindings[6]
            );
        // Linking each included binding to this one routes its rebind requests through this
        // binding.
        setContainedBinding(this.binderForever);
        // These views, the two containers after them and tvBuyNow were found by tag while mapping,
        // and their tags are cleared once they are referenced.
        this.originalPrice.setTag(null);
        this.tvDespription.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setContainedBinding(this.binderMonth);
        this.tvBuyNow.setTag(null);
        setContainedBinding(this.binderYear);
        setRootTag(root);
        // Called last, so the 0x10 bit overwrites the all-ones field start and the first pass
        // recomputes every text, tvBuyNow included.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so earlier bits are discarded and only the
                // full-refresh bit 0x10 remains.
                mDirtyFlags = 0x10L;
        }
        binderForever.invalidateAll();
        binderYear.invalidateAll();
        binderMonth.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (binderForever.hasPendingBindings()) {
            return true;
        }
        if (binderYear.hasPendingBindings()) {
            return true;
        }
        if (binderMonth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable; other ids return false with no effect, and a value that is
        // not a VipCenterData fails the cast.
        if (1 == variableId) {
            setViewModel((VipCenterData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(VipCenterData ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 signals a new model and, together with 0x10, triggers recomputing in
            // executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the year binding, 1 the month binding, 2 the forever binding; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBinderYear((com.velritec.aipainter.databinding.RadioButtonYearVipBinding) object, fieldId);
            case 1 :
                return onChangeBinderMonth((com.velritec.aipainter.databinding.RadioButtonMonthVipBinding) object, fieldId);
            case 2 :
                return onChangeBinderForever((com.velritec.aipainter.databinding.RadioButtonForeverVipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBinderYear(com.velritec.aipainter.databinding.RadioButtonYearVipBinding BinderYear, int fieldId) {
        // Field id 0 sets 0x1 here (0x2 for month, 0x4 for forever); these bits lie outside 0x18,
        // so the pass they cause reruns only the included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderMonth(com.velritec.aipainter.databinding.RadioButtonMonthVipBinding BinderMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderForever(com.velritec.aipainter.databinding.RadioButtonForeverVipBinding BinderForever, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Each included binding is given the same lifecycle owner as this one.
        super.setLifecycleOwner(owner);
        binderForever.setLifecycleOwner(owner);
        binderYear.setLifecycleOwner(owner);
        binderMonth.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock, so a change made during this pass sets new bits
            // and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipCenterData viewModel = this.viewModel;
        // Only 0x8 and 0x10 lead to recomputing; 0x20 to 0x400 are derived below in the local copy
        // and never written back.
        long viewModelFlags = 0x18L & dirtyFlags;
        String viewModelOriginalPrice;
        boolean monthSelected;
        String buyNowText;
        String viewModelSelectedPrice;
        if (viewModelFlags != 0) {
            String viewModelMonthPrice;
            if (viewModel != null) {
                viewModelOriginalPrice = viewModel.originalPrice;
                viewModelMonthPrice = viewModel.monthPrice;
                viewModelSelectedPrice = viewModel.price;
            } else {
                viewModelOriginalPrice = null;
                viewModelMonthPrice = null;
                viewModelSelectedPrice = null;
            }
            if (viewModelMonthPrice != null) {
                // A null model or null monthPrice counts as month not selected.
                monthSelected = viewModelMonthPrice.equals(viewModelSelectedPrice);
            } else {
                monthSelected = false;
            }
            if (viewModelFlags != 0) {
                if (monthSelected) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Built from a fixed prefix literal and price on every 0x18 pass, whichever plan
            // matched.
            buyNowText = StringUtils.concat("\u7acb\u5373\u8d2d\u4e70 \u00a5", viewModelSelectedPrice);
        } else {
            buyNowText = null;
            viewModelOriginalPrice = null;
            monthSelected = false;
            viewModelSelectedPrice = null;
        }
        // Year is tested only when month did not match (0x80); a match sets 0x400, otherwise 0x200
        // leads the name to the forever literal.
        long notMonthFlags = dirtyFlags & 0x80L;
        boolean yearSelected;
        if (notMonthFlags != 0) {
            String viewModelYearPrice;
            if (viewModel != null) {
                viewModelYearPrice = viewModel.yearPrice;
                viewModelSelectedPrice = viewModel.price;
            } else {
                viewModelYearPrice = null;
            }
            if (viewModelYearPrice != null) {
                yearSelected = viewModelYearPrice.equals(viewModelSelectedPrice);
            } else {
                yearSelected = false;
            }
            if (notMonthFlags != 0) {
                if (yearSelected) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            yearSelected = false;
        }
        // plan name: month if its price is selected, else year, else forever
        long notYearFlags = 0x200L & dirtyFlags;
        String vipName;
        if (notYearFlags != 0) {
            String viewModelForeverPrice;
            if (viewModel != null) {
                viewModelForeverPrice = viewModel.foreverPrice;
            } else {
                viewModelForeverPrice = null;
            }
            boolean foreverSelected = viewModelForeverPrice != null ? viewModelForeverPrice.equals(viewModelSelectedPrice) : false;
            if (notYearFlags != 0) {
                dirtyFlags |= foreverSelected ? 0x40L : 0x20L;
            }
            vipName = "\u6c38\u4e45\u4f1a\u5458";
        } else {
            vipName = null;
        }
        // Example: monthPrice "30", yearPrice "198", price "30": month matches, 0x80 stays clear,
        // vipName becomes null here and the ternary below picks the month literal; with price
        // "198" the year literal is set in this branch instead.
        if ((0x80L & dirtyFlags) != 0) {
            if (yearSelected) {
                vipName = "\u5e74\u4f1a\u5458";
            }
        } else {
            vipName = null;
        }
        long bindFlags = dirtyFlags & 0x18L;
        // Concatenates a prefix literal, the plan name, a separator literal, originalPrice and a
        // suffix literal, only when 0x18 bits were present.
        String selectedText = bindFlags != 0
                ? StringUtils.concat(StringUtils.concat(StringUtils.concat(StringUtils.concat("\u5df2\u9009", monthSelected ? "\u6708\u4f1a\u5458" : vipName),
                " | \u539f\u4ef7"), viewModelOriginalPrice), "\u5143") : null;
        // Texts, including the buy-now text, and the models of the included bindings are only
        // touched on 0x8 or 0x10 passes.
        if (bindFlags != 0) {
            this.binderForever.setProduct(viewModel);
            TextViewBindingAdapter.setText(this.originalPrice, selectedText);
            TextViewBindingAdapter.setText(this.tvDespription, viewModelSelectedPrice);
            this.binderMonth.setProduct(viewModel);
            TextViewBindingAdapter.setText(this.tvBuyNow, buyNowText);
            this.binderYear.setProduct(viewModel);
        }
        // Included bindings are executed on every pass, so their own 0x1, 0x2 or 0x4 changes are
        // bound even when this screen's texts are not.
        executeBindingsOn(binderForever);
        executeBindingsOn(binderYear);
        executeBindingsOn(binderMonth);
    }
    /**
     * Begins with all bits set; every access in this class's methods is inside synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
