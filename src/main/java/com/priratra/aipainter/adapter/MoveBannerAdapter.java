/*
 * Drives an endless banner carousel that cycles through a fixed array of drawable resource IDs.
 * The adapter reports Integer.MAX_VALUE items and maps each position onto the array by modulo, so
 * scrolling never runs past the last image. Each created holder inflates one layout and caches its
 * image view. Binding then only sets the image and tags the row with its position.
 */
package com.priratra.aipainter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class MoveBannerAdapter extends RecyclerView.Adapter<MoveBannerAdapter.ViewHolder> {

    public final int[] imageResources;

    public MoveBannerAdapter(int[] imageResources) {
        // getClass() dereferences the array, so a null argument fails at construction rather than
        // at the first bind.
        imageResources.getClass();
        this.imageResources = imageResources;
    }

    public final void onBindViewHolder(ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        int[] imageResources = this.imageResources;
        // Position wraps by modulo: with 3 images, position 7 shows imageResources[1]. An empty
        // array throws ArithmeticException here.
        holder.imageView.setImageResource(imageResources[position % imageResources.length]);
        // The tag holds the raw adapter position, not the wrapped array index.
        holder.itemView.setTag(position);
    }

    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131427471, null, false);
        // Fails fast, naming the resource, if the inflated layout lacks the image view the holder
        // looks up.
        if (ViewBindings.findChildViewById(view, 2131230855) == null) {
            String resourceName = view.getResources().getResourceName(2131230855);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout root = (LinearLayout) view;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return new ViewHolder(root);
    }

    // Practically endless list; positions wrap around the images.
    public final int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ViewHolder(LinearLayout linearLayout) {
            super(linearLayout);
            imageView = linearLayout.findViewById(2131230855);
        }
    }
}
