package com.priratra.aipainter.ui.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds a fixed gap to the right of every banner item, including the last one.
 */
public final class ADVipDialog$initView$1$2 extends RecyclerView.ItemDecoration {
    public final int spacing;

    public ADVipDialog$initView$1$2(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // Only the right offset is set; the others stay as the superclass left them. For example,
        // spacing 16 px leaves 16 px after each item.
        rect.right = spacing;
    }
}
