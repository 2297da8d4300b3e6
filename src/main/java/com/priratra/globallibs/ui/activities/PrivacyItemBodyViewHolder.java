/*
 * Holds one row view for a RecyclerView list and adds no fields or binding; toString returns the
 * base holder's text unchanged.
 */
package com.priratra.globallibs.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PrivacyItemBodyViewHolder extends RecyclerView.ViewHolder {
    @Override
    public final String toString() {
        return super.toString();
    }

    public PrivacyItemBodyViewHolder(View itemView) {
        super(itemView);
    }
}
