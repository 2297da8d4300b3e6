/*
 * Shows the tone keywords whose isAdded flag is set, as tag rows labelled with their dsc. The list
 * is filtered once from IndexViewModel.tones when the adapter is built. A click on a row goes to
 * AdapterClickListener with the row position, category code 1 and this adapter.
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

public final class AtmosphereAdapter extends RecyclerView.Adapter<AtmosphereViewHolder> {

    /**
     * Only added keywords, in source order, so a click position refers to this list and not to the
     * view model's.
     */
    public ArrayList<KeyWordBean> items;
    public Context context;

    public AtmosphereAdapter() {
        this.items = new ArrayList<>();
    }

    public AtmosphereAdapter(Context context) {
        this();
        this.context = context;
        // A null LiveData value yields no rows. A source of X (not added) and Y (added) yields
        // items [Y], so Y is at position 0.
        List<KeyWordBean> src = (List<KeyWordBean>) IndexViewModel.tones.getValue();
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
    public void onBindViewHolder(@NonNull AtmosphereViewHolder holder, int position) {
        final String description = items.get(position).dsc;
        holder.textView.setText(description);
        holder.itemView.setOnClickListener(new AdapterClickListener(position, 1, this));
    }

    @NonNull
    @Override
    public AtmosphereViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Relies on context being set by the one-argument constructor.
        return new AtmosphereViewHolder(TagItemBinding.inflate(LayoutInflater.from(context)).getRoot());
    }
}
