/*
 * Binds the ad variant of the VIP center screen to a VipCenterData model and keeps three included
 * radio-button bindings, for the forever, year and month plans, in step with it. The constructor
 * maps the view tree into 28 slots, passes the typed views to the superclass, links the included
 * bindings and calls invalidateAll. A new model, or a change reported by an included binding, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then consumes those bits, works out
 * which plan's price equals the selected price, writes the summary and price texts, and runs the
 * included bindings.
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

public class ActivityVipCenterAdBindingImpl extends ActivityVipCenterAdBinding   {

    /**
     * Slot 1 contains three included layouts placed in slots 4, 5 and 6, each paired with the
     * layout id that DataBinderMapperImpl maps to the matching radio-button binding.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids map to slots 7 to 27; slots 0 to 6 have no entry here and are filled through the
     * include table and the views' tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"radio_button_forever_vip", "radio_button_year_vip", "radio_button_month_vip"},
            new int[] {4, 5, 6},
            new int[] {2131427538,
                2131427540,
                2131427539});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231539, 7);
        sViewsWithIds.put(2131231510, 8);
        sViewsWithIds.put(2131231572, 9);
        sViewsWithIds.put(2131230855, 10);
        sViewsWithIds.put(2131230966, 11);
        sViewsWithIds.put(2131230960, 12);
        sViewsWithIds.put(2131231153, 13);
        sViewsWithIds.put(2131231149, 14);
        sViewsWithIds.put(2131231160, 15);
        sViewsWithIds.put(2131231611, 16);
        sViewsWithIds.put(2131231612, 17);
        sViewsWithIds.put(2131231613, 18);
        sViewsWithIds.put(2131231614, 19);
        sViewsWithIds.put(2131230828, 20);
        sViewsWithIds.put(2131230829, 21);
        sViewsWithIds.put(2131231785, 22);
        sViewsWithIds.put(2131231787, 23);
        sViewsWithIds.put(2131231531, 24);
        sViewsWithIds.put(2131231644, 25);
        sViewsWithIds.put(2131230873, 26);
        sViewsWithIds.put(2131230996, 27);
    }

    public ActivityVipCenterAdBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings must run before the private constructor so the superclass receives views
        // that are already located; size 28 must exceed the highest slot used, 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityVipCenterAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (com.velritec.aipainter.databinding.RadioButtonForeverVipBinding) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.velritec.aipainter.databinding.RadioButtonMonthVipBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.velritec.aipainter.databinding.RadioButtonYearVipBinding) bindings[5]
            );
        // Linking each included binding to this one makes rebinds that the included binding
        // requests go through this binding.
        setContainedBinding(this.binderForever);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setContainedBinding(this.binderMonth);
        // These two views, like the two containers above, were located by tag while mapping, and
        // their tags are cleared once they are referenced.
        this.originalPrice.setTag(null);
        this.tvDespription.setTag(null);
        setContainedBinding(this.binderYear);
        setRootTag(root);
        // Runs last, so its 0x10 bit replaces the all-ones starting value of mDirtyFlags and the
        // first pass recomputes every text.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: pending bits are dropped in favour of the
                // single full-refresh bit 0x10, which executeBindings tests through the 0x18 mask.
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
            // The flags are read under the same lock that executeBindings uses to snapshot and
            // clear them.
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
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false, and a value that is not a VipCenterData fails the cast.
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
            // Bit 0x8 marks a new model; together with 0x10 it forms the 0x18 mask that triggers
            // recomputing the texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the year binding, 1 the month binding and 2 the forever binding; any
        // other id reports no change.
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
        // Only field id 0 sets a bit, 0x1 here (0x2 for month, 0x4 for forever); these bits lie
        // outside 0x18, so the pass they cause reruns only the included bindings.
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
        // The owner is passed to all three included bindings so they share this lifecycle.
        super.setLifecycleOwner(owner);
        binderForever.setLifecycleOwner(owner);
        binderYear.setLifecycleOwner(owner);
        binderMonth.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a change arriving during this
        // pass sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipCenterData viewModel = this.viewModel;
        // Only 0x8 and 0x10 lead to recomputing; bits 0x20 to 0x400 are derived below in the local
        // copy and never written back to the field.
        long viewModelFlags = dirtyFlags & 0x18L;
        String viewModelOriginalPrice;
        boolean monthSelected;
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
                // Month counts as selected when monthPrice equals price; a null model or null
                // monthPrice counts as not selected.
                monthSelected = viewModelMonthPrice.equals(viewModelSelectedPrice);
            } else {
                monthSelected = false;
            }
            if (viewModelFlags != 0) {
                // 0x100 records month selected and 0x80 month not selected; only the 0x80 case
                // goes on to test the year price.
                if (monthSelected) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            viewModelOriginalPrice = null;
            monthSelected = false;
            viewModelSelectedPrice = null;
        }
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
                // Example: monthPrice "30", yearPrice "198", price "198": month fails, so 0x80 is
                // set; year matches here, so 0x400 is set and 0x200 stays clear.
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
            // Reached only when neither month nor year matched; with a null model no price
            // matches, so the name falls through to this literal.
            vipName = "\u6c38\u4e45\u4f1a\u5458";
        } else {
            vipName = null;
        }
        // If 0x80 is clear, month matched and vipName becomes null, and the ternary below supplies
        // the month literal; with the example prices, the year literal is chosen in this branch.
        if ((0x80L & dirtyFlags) != 0) {
            if (yearSelected) {
                vipName = "\u5e74\u4f1a\u5458";
            }
        } else {
            vipName = null;
        }
        long bindFlags = dirtyFlags & 0x18L;
        // Joins a prefix literal, the plan name, a separator literal, originalPrice and a suffix
        // literal, and only when 0x18 bits were present.
        String selectedText = bindFlags != 0
                ? StringUtils.concat(StringUtils.concat(StringUtils.concat(StringUtils.concat("\u5df2\u9009", monthSelected ? "\u6708\u4f1a\u5458" : vipName),
                " | \u539f\u4ef7"), viewModelOriginalPrice), "\u5143") : null;
        if (bindFlags != 0) {
            // The included bindings receive the model, and the texts are written, only on 0x8 or
            // 0x10 passes.
            this.binderForever.setProduct(viewModel);
            this.binderMonth.setProduct(viewModel);
            TextViewBindingAdapter.setText(this.originalPrice, selectedText);
            TextViewBindingAdapter.setText(this.tvDespription, viewModelSelectedPrice);
            this.binderYear.setProduct(viewModel);
        }
        // The included bindings run on every pass, including passes caused only by their own bits
        // 0x1, 0x2 or 0x4.
        executeBindingsOn(binderForever);
        executeBindingsOn(binderYear);
        executeBindingsOn(binderMonth);
    }
    /**
     * Starts with every bit set; each access to this field in this class's methods happens inside
     * synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
