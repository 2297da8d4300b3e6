/*
 * Holds typed references to the views of the dialog_bottom_common layout: a LinearLayout root, a
 * FrameLayout container, a RecyclerView and two TextViews. The static inflate method inflates the
 * layout, looks up each child by id in a fixed order and builds a binding only when all four are
 * found; otherwise it throws. Callers then read the public final fields directly and attach
 * getRoot wherever the dialog is shown.
 */
package com.velritec.aipainter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.aipainter.R;

public final class DialogBottomCommonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView confirmText;

    public DialogBottomCommonBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
                                     @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
                                     @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the returned tree is detached and the
        // caller decides where it goes.
        View rootView = inflater.inflate(R.layout.dialog_bottom_common, null, false);
        // The cast assumes the layout's root element is a LinearLayout; any other root type throws
        // ClassCastException here.
        LinearLayout root = (LinearLayout) rootView;
        // id is reassigned before each lookup so that, when a lookup fails, it still holds the id
        // of the view that was missing.
        int id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.titleText;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.confirmText;
                    TextView confirmText = ViewBindings.findChildViewById(rootView, id);
                    if (confirmText != null) {
                        return new DialogBottomCommonBinding(root, container, recyclerView,
                                titleText, confirmText);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if container is found but
        // recycler_view is not, id still holds R.id.recycler_view and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
