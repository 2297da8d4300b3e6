package com.priratra.aipainter.ui.activities;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Adds a fixed spacing to the right of every banner item. */
public final class VipCenterActivity$initView$2$2 extends RecyclerView.ItemDecoration {
    public final int rightSpacing;

    public VipCenterActivity$initView$2$2(int spacing) {
        this.rightSpacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the right edge is set, so the other offsets stay as super leaves them, and the last
        // item also gets the trailing gap.
        outRect.right = this.rightSpacing;
    }
}
