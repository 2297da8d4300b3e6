/*
 * Holds the image and the two text views of one IdeaAdapter row.
 */
package com.priratra.aipainter.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velritec.aipainter.R;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("all")
public final class IdeaViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView descriptionView;
    public final TextView nameView;

    public IdeaViewHolder(@NotNull LinearLayout rootView) {
        super(rootView);
        this.imageView = rootView.findViewById(R.id.ideaitem_imageView);
        // The de_name view holds the description and ideaitem_text holds the style name, so the
        // ids do not follow the field names.
        this.descriptionView = rootView.findViewById(R.id.de_name);
        this.nameView = rootView.findViewById(R.id.ideaitem_text);
    }
}
