/*
 * Shows the composition keywords flagged isAdded as tag rows labelled with their dsc. The rows are
 * copied once from IndexViewModel.compositions in the constructor. A click goes to
 * AdapterClickListener with the position, category code 3 and this adapter.
 */
package com.priratra.aipainter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.bean.KeyWordBean;
import app.listeners.AdapterClickListener;

import collections.CollectionUtils;

import com.velritec.aipainter.databinding.TagItemBinding;
import com.priratra.aipainter.ui.model.IndexViewModel;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public final class CompositionLightAdapter extends RecyclerView.Adapter<CompositionLightViewHolder> {

    /**
     * Only added keywords, in source order, so positions passed to the click listener index this
     * list and not the view model's.
     */
    public ArrayList<KeyWordBean> items;
    public Context context;

    public CompositionLightAdapter() {
        this.items = new ArrayList<>();
    }

    public CompositionLightAdapter(Context context) {
        this();
        this.context = context;
        // A null LiveData value leaves no rows. A source of P (added), Q (added), R (not added)
        // yields items [P, Q], two rows.
        List<KeyWordBean> src = (List<KeyWordBean>) IndexViewModel.compositions.getValue();
        if (src != null) {
            ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(src));
            for (KeyWordBean keyWordBean : src) {
                if (keyWordBean.isAdded) {
                    items.add(keyWordBean);
                }
                list.add(Unit.INSTANCE);
            }
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CompositionLightViewHolder holder, int position) {
        final String description = items.get(position).dsc;
        holder.textView.setText(description);
        holder.itemView.setOnClickListener(new AdapterClickListener(position, 3, this));
    }

    @NonNull
    @Override
    public CompositionLightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Needs the context from the one-argument constructor; the no-argument form leaves it
        // unset.
        return new CompositionLightViewHolder(TagItemBinding.inflate(LayoutInflater.from(context)).getRoot());
    }
}
