/*
 * RecyclerView decoration that adds a gap of space pixels to the right of every item, including
 * the last one.
 */
package com.ellenia.direto.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public HorizontalSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        // Only the right edge is set; the other edges keep whatever outRect already holds.
        outRect.right = this.space;
    }
}
