package com.priratra.aipainter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/**
 * Backs a looping banner: any position maps onto one of the supplied images, so the list seems
 * endless.
 */
public final class MoveBannerAdapter extends RecyclerView.Adapter<MoveBannerAdapter.ViewHolder> {

    public final int[] imageResources;

    public MoveBannerAdapter(int[] iArr) {
        // Fails at once with a NullPointerException if the array is null.
        iArr.getClass();
        this.imageResources = iArr;
    }

    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "holder");
        int[] iArr = this.imageResources;
        // The position wraps by the array length. For example, with 3 images, position 7 shows
        // index 1. An empty array makes the modulo throw ArithmeticException.
        viewHolder.imageView.setImageResource(iArr[i % iArr.length]);
        // Stores the raw position, not the wrapped index, as the tag.
        viewHolder.itemView.setTag(i);
    }

    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        View view = from.inflate(2131427471, null, false);
        // Fails fast with the resource name if the layout lacks the image view.
        if ((ImageView) ViewBindings.findChildViewById(view, 2131230855) == null) {
            String resourceName = view.getResources().getResourceName(2131230855);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout constructViewbinding = (LinearLayout) view;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constructViewbinding, "getRoot(...)");
        return new ViewHolder(constructViewbinding);
    }

    // Practically endless list; positions wrap around the images.
    public final int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ViewHolder(LinearLayout linearLayout) {
            super(linearLayout);
            imageView = (ImageView) linearLayout.findViewById(2131230855);
        }
    }
}
