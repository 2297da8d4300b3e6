/*
 * Shows preview entries as rows with an image, a description and, depending on
 * AppUtils.isShowDescription(), a style name. Images are loaded with Glide from the entry's pic
 * joined with an image-processing suffix, with ic_default_output shown while loading. A tap on the
 * image goes to AdapterClickListener with the position, category code 4 and this adapter.
 */
package com.priratra.aipainter.adapter;

import text.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.bean.PreviewDataBean;
import app.listeners.AdapterClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velritec.aipainter.R;

import kotlin.jvm.internal.Intrinsics;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public final class IdeaAdapter extends RecyclerView.Adapter<IdeaViewHolder> {
    public Context context;
    public List<PreviewDataBean> items;

    /**
     * 构造函数
     */
    public IdeaAdapter() {
        this.items = new ArrayList<>();
    }

    /**
     * The given list is stored, not copied, so the adapter shows the caller's list and whatever it
     * later holds.
     */
    public IdeaAdapter(Context context, ArrayList<PreviewDataBean> items) {
        this();
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull IdeaViewHolder holder,  int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List items = this.items;
        String picture = StringUtils.concat(((PreviewDataBean) items.get(position)).pic, "?x-oss-process=style/img_0.5");
        RequestBuilder request = Glide.with(this.context).load(picture).placeholder(ContextCompat.getDrawable(this.context, R.drawable.ic_default_output));
        request.into(holder.imageView);
        // The style name is written only when isShowDescription() returns false; otherwise
        // nameView keeps whatever text it already had.
        if (!AppUtils.isShowDescription()) {
            String style = ((PreviewDataBean) items.get(position)).style;
            holder.nameView.setText(style);
        }

        // Only the image reacts to taps, not the whole row.
        holder.imageView.setOnClickListener(new AdapterClickListener(position, 4,this));

        String description = ((PreviewDataBean) items.get(position)).dsc;
        holder.descriptionView.setText(description);
    }

    @NonNull
    @Override
    public IdeaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.ideaitem, null, false);
        // Checks de_name, then ideaitem_imageView, then ideaitem_text. missingId keeps the id
        // checked last, so the exception names the first one missing. The root must be a
        // LinearLayout.
        int missingId = R.id.de_name;
        if (ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = R.id.ideaitem_imageView;
            if (ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = R.id.ideaitem_text;
                if (ViewBindings.findChildViewById(view, missingId) != null) {
                    LinearLayout root = (LinearLayout) view;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return new IdeaViewHolder(root);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
