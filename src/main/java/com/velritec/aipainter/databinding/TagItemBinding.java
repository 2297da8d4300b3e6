/*
 * Inflates the tag_item layout and wraps its FrameLayout root. inflate checks that the image and
 * text children exist, throwing with the missing view's resource name if either is absent, yet
 * keeps only the root, so callers must look those children up themselves.
 */
package com.velritec.aipainter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.aipainter.R;

public final class TagItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public TagItemBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.tag_item, null, false);
        int id = R.id.my_recyclerview_item_imageView;
        ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
        if (selectedImage != null) {
            id = R.id.tv;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                // The cast assumes the layout's root is a FrameLayout; a different root type
                // throws ClassCastException.
                return new TagItemBinding((FrameLayout) rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
