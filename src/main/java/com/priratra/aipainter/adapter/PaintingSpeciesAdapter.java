/*
 * Lists the subject keywords marked as added, copied once from the shared IndexViewModel.subjects
 * LiveData when the adapter is built with a Context. Each row shows the keyword's dsc text. Each
 * row also gets an AdapterClickListener carrying its position, the code 5 and this adapter.
 * Because species is filled only in the constructor, subjects added to or removed from the
 * LiveData later do not change the rows until a new adapter is built.
 */
package com.priratra.aipainter.adapter;

import kotlin.Unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import collections.CollectionUtils;

import com.velritec.aipainter.databinding.TagItemBinding;
import com.priratra.aipainter.ui.model.IndexViewModel;

import app.listeners.AdapterClickListener;

import app.bean.KeyWordBean;

import java.util.ArrayList;
import java.util.List;

public final class PaintingSpeciesAdapter extends RecyclerView.Adapter<PaintingSpeciesViewHolder> {
    public Context context;

    public ArrayList<KeyWordBean> species = new ArrayList();

    public PaintingSpeciesAdapter() {}

    /**
     * Rows are inflated from this context rather than from the parent passed to
     * onCreateViewHolder.
     */
    public PaintingSpeciesAdapter(Context context) {
        this();
        this.context = context;

        // A null LiveData value leaves species empty, giving zero rows.
        List<KeyWordBean> subjects = (List<KeyWordBean>) IndexViewModel.subjects.getValue();
        if (subjects != null) {
            // Per-item results are collected but never used.
            ArrayList results = new ArrayList(CollectionUtils.sizeOrDefault(subjects));
            for (KeyWordBean subject : subjects) {
                // Only subjects flagged isAdded are kept, in their original order.
                if (subject.isAdded) {
                    species.add(subject);
                }
                results.add(Unit.INSTANCE);
            }
        }
    }

    public void onBindViewHolder(PaintingSpeciesViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        KeyWordBean subjectBean = species.get(position);
        holder.nameView.setText(subjectBean.dsc);
        // The position is captured at bind time, so the listener reports the index the row had
        // when last bound.
        holder.itemView.setOnClickListener(new AdapterClickListener(position, 5, this));
    }

    public PaintingSpeciesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without a parent ViewGroup, using the adapter's context.
        TagItemBinding binding = TagItemBinding.inflate(LayoutInflater.from(context));
        FrameLayout root = binding.rootView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return new PaintingSpeciesViewHolder(root);
    }

    public int getItemCount() {
        return species.size();
    }
}
