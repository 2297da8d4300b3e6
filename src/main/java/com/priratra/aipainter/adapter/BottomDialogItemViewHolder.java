/*
 * Holds the chip text view, found by R.id.tv, for one keyword row of BottomDialogItemListAdapter.
 */
package com.priratra.aipainter.adapter;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velritec.aipainter.R;

@SuppressWarnings("all")
public final class BottomDialogItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * updateSelection restyles this view's colour and background.
     */
    public final TextView titleView;

    public BottomDialogItemViewHolder(@org.jetbrains.annotations.NotNull FrameLayout rootView) {
        super(rootView);
        titleView = rootView.findViewById(R.id.tv);
    }
}
