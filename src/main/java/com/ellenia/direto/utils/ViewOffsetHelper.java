package com.ellenia.direto.utils;

import android.support.v4.view.ViewCompat;
import android.view.View;

public final class ViewOffsetHelper {
    public int layoutTop;
    public int offsetTop;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    // Moves the view so that its top sits offsetTop below its laid-out position
    public final void updateOffsets() {
        View view = this.view;
        // The argument is offsetTop minus the current shift: layoutTop 100, top 110 and offsetTop
        // 30 give 20.
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
    }
}
