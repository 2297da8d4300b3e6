/*
 * Shows the user's finished works as thumbnails loaded by Glide, each row with a cover view and a
 * menu view. Both views hand the row's PreviewDataBean to a click listener. Deletion goes through
 * the static deleteAt. deleteAt removes the item from the shared AppState.worksList LiveData and
 * notifies the RecyclerView of the removal and of the rows that shifted. The rows come from the
 * works list given to the constructor. Deletion changes what they show only when that list is the
 * same object as the LiveData value.
 */
package com.priratra.aipainter.adapter;

import text.StringUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;

import app.listeners.DialogClickListener;
import app.listeners.ItemClickListener;

import app.bean.PreviewDataBean;

import java.util.ArrayList;
import java.util.List;

import state.AppState;

public final class WorksAdapter extends RecyclerView.Adapter<WorksViewHolder> {

    public AppCompatActivity activity;
    /**
     * Starts empty; the two-argument constructor replaces it with the caller's list by plain
     * assignment.
     */
    public List works = new ArrayList();

    public WorksAdapter() {}

    public WorksAdapter(AppCompatActivity appCompatActivity, List list) {
        this();
        activity = appCompatActivity;
        works = list;
    }

    // Gives outside listeners access to the private delete.
    public static final void deleteAt(WorksAdapter adapter, int position) {
        adapter.delete(position);
    }

    private void delete(int position) {
        notifyItemRemoved(position);
        LiveData data = AppState.worksList;
        List<PreviewDataBean> previewDataBeans = (List) data.getValue();
        if (previewDataBeans != null) {
            // Removes by index, shifting later items down by one; a null value skips the removal
            // but both notifications still go out.
            previewDataBeans.remove(position);
        }
        List remaining = (List) data.getValue();
        // Rebinds every row from position to the end so their captured positions match again. For
        // example, deleting index 3 of 10 leaves 9 rows and rebinds 6. A null list rebinds none.
        notifyItemRangeChanged(position, remaining != null ? remaining.size() - position : 0);
    }

    /**
     * Using the position as the view type gives each row its own type, so a holder is only ever
     * reused for the same position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public void onBindViewHolder(WorksViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        PreviewDataBean previewDataBean = (PreviewDataBean) works.get(position);
        // Appends a fixed processing query to pic to build the URL that Glide loads.
        String thumbnailUrl = StringUtils.concat(previewDataBean.pic, "?x-oss-process=style/img_0.5");
        AppCompatActivity activity = this.activity;
        // getClass() dereferences activity so that a null activity fails before Glide is called.
        activity.getClass();
        // A placeholder drawable is shown until the thumbnail arrives.
        Glide.with(activity).load(thumbnailUrl).placeholder(
                        ContextCompat.getDrawable(activity, 2131165570))
                .into(holder.coverView);

        // The cover click passes the bean with the code 0. The menu listener also captures the
        // position from bind time.
        holder.coverView.setOnClickListener(new DialogClickListener(0, this, previewDataBean));
        holder.menuView.setOnClickListener(new ItemClickListener(this, previewDataBean, position, 1));
    }

    public WorksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        AppCompatActivity activity = this.activity;
        // A null activity raises the uninitialized-property error labelled context instead of a
        // plain NullPointerException.
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        View view = LayoutInflater.from(activity).inflate(2131427577, null, false);
        // missingId tracks the check reached, so the exception names the first absent view: cover
        // first, then menu.
        int missingId = 2131231143;
        if (ViewBindings.findChildViewById(view, 2131231143) != null) {
            missingId = 2131231304;
            if (ViewBindings.findChildViewById(view, 2131231304) != null) {
                FrameLayout root = (FrameLayout) view;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return new WorksViewHolder(root);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public int getItemCount() {
        return works.size();
    }
}
