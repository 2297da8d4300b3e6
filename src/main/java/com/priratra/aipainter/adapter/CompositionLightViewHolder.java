/*
 * Holds the tag text view, found by R.id.tv, for one CompositionLightAdapter row.
 */
package com.priratra.aipainter.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velritec.aipainter.R;

@SuppressWarnings("all")
public final class CompositionLightViewHolder extends RecyclerView.ViewHolder {

    /**
     * CompositionLightAdapter's bind step writes the keyword's dsc into this view.
     */
    public final TextView textView;

    public CompositionLightViewHolder(@NonNull FrameLayout rootView) {
        super(rootView);
        textView = rootView.findViewById(R.id.tv);
        ImageView imageView = rootView.findViewById(R.id.my_recyclerview_item_imageView);
    }
}
