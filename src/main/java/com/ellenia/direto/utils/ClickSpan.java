/*
 * Clickable text span that forwards taps to its own no-argument listener and drops the tapped
 * View. A null listener makes taps do nothing.
 */
package com.ellenia.direto.utils;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickSpan extends ClickableSpan {
    public final OnClickListener listener;

    public ClickSpan(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        OnClickListener listener = this.listener;
        if (listener != null) {
            listener.onClick();
        }
    }

    public interface OnClickListener {
        void onClick();
    }
}
