/*
 * Holds the title and the nested keyword list for one section row of BottomDialogItemAdapter,
 * whose onCreateViewHolder checks that both ids exist before building it.
 */
package com.priratra.aipainter.adapter;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velritec.aipainter.R;

@SuppressWarnings("all")
public final class BottomDialogViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    /**
     * Receives a new BottomDialogItemListAdapter through RecyclerHelper.setupRecycler on each
     * bind.
     */
    public final RecyclerView itemList;

    public BottomDialogViewHolder(@org.jetbrains.annotations.NotNull FrameLayout rootView) {
        super(rootView);
        titleView = rootView.findViewById(R.id.bottomsheet_dialog_section_item_titleView);
        itemList = rootView.findViewById(R.id.bottomsheet_dialog_section_item_itemList);
    }
}
