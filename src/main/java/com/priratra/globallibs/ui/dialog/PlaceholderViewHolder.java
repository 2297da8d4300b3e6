package com.priratra.globallibs.ui.dialog;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    @Override
    public final String toString() {
        return super.toString();
    }

    /**
     * Calling this throws, since RecyclerView.ViewHolder rejects a null itemView.
     */
    protected PlaceholderViewHolder() {
        super(null);
    }
}
