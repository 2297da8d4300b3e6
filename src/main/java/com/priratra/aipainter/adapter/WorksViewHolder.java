/*
 * Caches the cover and menu image views of one WorksAdapter row, found once by ID so that every
 * bind can reuse them.
 */
package com.priratra.aipainter.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class WorksViewHolder extends RecyclerView.ViewHolder {
    public final ImageView coverView;
    public final ImageView menuView;

    public WorksViewHolder(FrameLayout frameLayout) {
        super(frameLayout);
        coverView = frameLayout.findViewById(2131231143);
        menuView = frameLayout.findViewById(2131231304);
    }
}
