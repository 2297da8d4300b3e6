/*
 * Shows the drawing styles from the shared IndexViewModel.styles LiveData as circular images with
 * captions. Every style that is not selected is dimmed. The adapter holds the list object the
 * LiveData contained at construction. selectStyle changes the isSelect flags on the list the
 * LiveData holds at call time and publishes it again. So while both are the same object, the next
 * bind shows the new selection. Image clicks go to an AdapterClickListener with the code 6 and
 * this adapter. selectStyle redraws only the old and new selected rows.
 */
package com.priratra.aipainter.adapter;

import app.core.AppHolder;

import kotlin.Unit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

import com.priratra.aipainter.ui.model.IndexViewModel;
import com.priratra.aipainter.ui.view.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.AdapterClickListener;

import app.bean.StyleBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class StyleAdapter extends RecyclerView.Adapter<StyleViewHolder> {
    public Context context;
    /**
     * Same list object as IndexViewModel.styles held at construction, or a fresh empty list when
     * that value was null.
     */
    public List styles;

    public StyleAdapter() {}

    public StyleAdapter(Context context) {
        this();
        List<StyleBean> value = (List<StyleBean>) IndexViewModel.styles.getValue();
        // A null LiveData value gives an empty list and therefore zero rows.
        styles = value == null ? new ArrayList() : value;
        this.context = context;
    }

    public void onBindViewHolder(StyleViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // resourceId is a drawable resource resolved against the adapter's context.
        Drawable drawable = ContextCompat.getDrawable(context, ((StyleBean) styles.get(position)).resourceId);
        CircleImageView styleImage = holder.styleImage;
        styleImage.setImageDrawable(drawable);
        styleImage.setOnClickListener(new AdapterClickListener(position, 6, this));
        // Only the first item gets the gradient border; a recycled holder loses it.
        styleImage.setGradientBorder(position == 0);
        // Selected styles are drawn fully opaque and unselected ones at 40% alpha, the image and
        // its caption alike.
        styleImage.setAlpha(((StyleBean) styles.get(position)).isSelect ? 1.0F : 0.4F);
        TextView styleName = holder.styleName;
        styleName.setAlpha(((StyleBean) styles.get(position)).isSelect ? 1.0F : 0.4F);
        // The create border appears only on unselected styles, the reverse of the opacity rule.
        styleImage.setCreateBorder(!((StyleBean) styles.get(position)).isSelect);
        styleName.setText(((StyleBean) styles.get(position)).dsc);
    }

    /**
     * Makes item position the only selected style, then redraws the previously selected row and
     * row position.
     */
    public void selectStyle(int position) {
        // Stays -1 when no style is currently selected, so only the new row is redrawn.
        int previousIndex = -1;
        Iterator it = styles.iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            // The index only turns negative after int overflow, and the check throws in that case.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // If several styles are flagged, the last flagged index is the one recorded.
            if (((StyleBean) it.next()).isSelect) {
                previousIndex = index;
            }
            index = nextIndex;
        }
        // getClass() only dereferences the view model, failing if it is null; the styles LiveData
        // itself is read statically.
        AppHolder.getIndexViewModel().getClass();
        MutableLiveData styleData = IndexViewModel.styles;
        List list = null;
        List value = (List) styleData.getValue();
        if (value != null) {
            // Per-item results are collected but never used.
            ArrayList results = new ArrayList(CollectionUtils.sizeOrDefault(value));
            Iterator<StyleBean> iterator = value.iterator();
            while (iterator.hasNext()) {
                // Clears every flag first so exactly one remains set. An out-of-range position throws
                // only after all flags are already cleared.
                iterator.next().isSelect = false;
                results.add(Unit.INSTANCE);
            }
            ((StyleBean) value.get(position)).isSelect = true;
            list = value;
        }
        // Publishing the same list again still notifies LiveData observers; a null value is
        // written back as null.
        styleData.setValue(list);
        if (previousIndex != -1) {
            notifyItemChanged(previousIndex);
        }
        // The old row is redrawn to dim it and the new one to highlight it; if both are the same
        // index, that row is notified twice.
        notifyItemChanged(position);
    }

    public StyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(context).inflate(2131427547, null, false);
        // missingId records how far the checks got, so the exception names the first absent view:
        // the image is checked before the caption.
        int missingId = 2131231575;
        if (ViewBindings.findChildViewById(view, 2131231575) != null) {
            missingId = 2131231637;
            if (ViewBindings.findChildViewById(view, 2131231637) != null) {
                LinearLayout root = (LinearLayout) view;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return new StyleViewHolder(root);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public int getItemCount() {
        return styles.size();
    }
}
