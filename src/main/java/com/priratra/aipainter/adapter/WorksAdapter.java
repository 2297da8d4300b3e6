package com.priratra.aipainter.adapter;

import text.StringUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.priratra.aipainter.ui.view.CircleImageView;

import app.listeners.DialogClickListener;
import app.listeners.ItemClickListener;

import app.bean.PreviewDataBean;

import java.util.ArrayList;
import java.util.List;

import state.AppState;

/**
 * Lists the user's works, each with a cover image and a menu button.
 */
public final class WorksAdapter extends RecyclerView.Adapter<WorksViewHolder> {

    public AppCompatActivity activity;
    public List works = new ArrayList();

    public WorksAdapter() {}

    public WorksAdapter(AppCompatActivity appCompatActivity, List list) {
        this();
        activity = appCompatActivity;
        works = list;
    }

    // Gives outside listeners access to the private delete.
    public static final void deleteAt(WorksAdapter adapter, int i) {
        adapter.delete(i);
    }

    /**
     * Shortens only the list held by AppState.worksData. Row counts stay consistent only while
     * works is that same list instance.
     */
    private void delete(int i) {
        notifyItemRemoved(i);
        AppState appState = AppState.INSTANCE;
        LiveData data = AppState.worksList;
        List<PreviewDataBean> previewDataBeans = (List) data.getValue();
        if (previewDataBeans != null) {
            previewDataBeans.remove(i);
        }
        List previewDataBeans1 = (List) data.getValue();
        // Rebinds every row from i to the end so their captured positions match again. For
        // example, deleting index 3 of 10 leaves 9 rows and rebinds 6. A null list rebinds none.
        notifyItemRangeChanged(i, previewDataBeans1 != null ? previewDataBeans1.size() - i : 0);
    }

    /**
     * Each position has its own view type, so holders are never reused across positions.
     */
    public int getItemViewType(int i) {
        return i;
    }

    public void onBindViewHolder(WorksViewHolder worksViewHolder, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(worksViewHolder, "holder");
        PreviewDataBean previewDataBean = (PreviewDataBean) works.get(i);
        // Adds an image-processing style query to the picture URL before loading it.
        String appendSuffix = StringUtils.concat(previewDataBean.pic, "?x-oss-process=style/img_0.5");
        AppCompatActivity activity = this.activity;
        // A null activity fails here, before the Glide request is built.
        activity.getClass();
        Glide.with(activity).load(appendSuffix).placeholder(
                        ContextCompat.getDrawable(activity, 2131165570))
                .into(worksViewHolder.coverView);

        // The cover and menu listeners capture the bean and the bind-time position.
        worksViewHolder.coverView.setOnClickListener(new DialogClickListener(0, this, previewDataBean));
        ItemClickListener itemClickListener = new ItemClickListener(this, previewDataBean, i, 1);
        worksViewHolder.menuView.setOnClickListener(itemClickListener);
    }

    public WorksViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        AppCompatActivity activity = this.activity;
        // The no-argument constructor leaves activity null, and creating any view then throws.
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        View view = LayoutInflater.from(activity).inflate(2131427577, null, false);
        int missingId = 2131231143;
        if ((CircleImageView) ViewBindings.findChildViewById(view, 2131231143) != null) {
            missingId = 2131231304;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131231304) != null) {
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
