/*
 * Holds the circular style image and the caption of one StyleAdapter row, looked up once by ID so
 * every bind reuses them.
 */
package com.priratra.aipainter.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priratra.aipainter.ui.view.CircleImageView;

public final class StyleViewHolder extends RecyclerView.ViewHolder {
    public final CircleImageView styleImage;
    public final TextView styleName;

    public StyleViewHolder(LinearLayout linearLayout) {
        super(linearLayout);
        styleImage = linearLayout.findViewById(2131231575);
        styleName = linearLayout.findViewById(2131231637);
    }
}
