package com.priratra.globallibs.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PermissionTextItemViewHolder extends RecyclerView.ViewHolder {
    @Override
    public final String toString() {
        return super.toString();
    }

    /**
     * Holds one inflated row of the privacy dialog's lists.
     */
    public PermissionTextItemViewHolder(View itemView) {
        super(itemView);
    }
}
