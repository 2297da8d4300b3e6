/*
 * Caches the text view that PaintingSpeciesAdapter fills with a keyword's description. The
 * constructor also looks up an image view but keeps no reference to it.
 */
package com.priratra.aipainter.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PaintingSpeciesViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;

    public PaintingSpeciesViewHolder(FrameLayout frameLayout) {
        super(frameLayout);
        nameView = frameLayout.findViewById(2131231213);
        ImageView imageView = frameLayout.findViewById(2131231007);
    }
}
