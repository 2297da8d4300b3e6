/*
 * Wraps one placeholder row; the cover view is looked up but kept only in a local, so the holder
 * exposes just itemView.
 */
package com.priratra.aipainter.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class WorksPreloadViewHolder extends RecyclerView.ViewHolder {
    public WorksPreloadViewHolder(FrameLayout frameLayout) {
        super(frameLayout);
        ImageView coverView = frameLayout.findViewById(2131231143);
    }
}
