/*
 * Produces count identical placeholder rows that carry no data. Binding does nothing, and the item
 * count is the value given to the constructor. Rows are inflated from the stored context, which
 * the public constructor sets to the MyWorksActivity passed in.
 */
package com.priratra.aipainter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.priratra.aipainter.ui.activities.MyWorksActivity;

public final class WorksPreloadAdapter extends RecyclerView.Adapter<WorksPreloadViewHolder> {
    public Context context;
    /**
     * Number of rows reported; stays zero when the no-argument constructor is used.
     */
    public int count;

    public WorksPreloadAdapter() {}

    public WorksPreloadAdapter(MyWorksActivity myWorksActivity, int count) {
        this();
        context = myWorksActivity;
        this.count = count;
    }

    /**
     * Nothing to bind, because every row looks the same and its content comes entirely from the
     * inflated layout.
     */
    public void onBindViewHolder(WorksPreloadViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
    }

    public WorksPreloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = this.context;
        // context is null only after the no-argument constructor, and that case raises the
        // uninitialized-property error.
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        View view = LayoutInflater.from(context).inflate(2131427578, null, false);
        // Only the cover image view is required in this layout.
        if (ViewBindings.findChildViewById(view, 2131231143) == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131231143));
            throw new NullPointerException(message);
        }
        FrameLayout root = (FrameLayout) view;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return new WorksPreloadViewHolder(root);
    }

    public int getItemCount() {
        return count;
    }
}
