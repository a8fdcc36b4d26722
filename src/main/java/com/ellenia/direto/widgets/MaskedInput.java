/*
 * Abstract text input whose subclasses define unmask and applyMask. Its one MaskTextWatcher calls
 * them after each edit. The watcher is registered only while the view is attached to a window, so
 * edits made while the view is detached are not reformatted. getRawText returns the current text
 * without the mask.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.util.AttributeSet;

public abstract class MaskedInput extends TextInputEditText {
    /**
     * Built in a field initializer after the super constructor, so no mask method runs during base
     * construction.
     */
    public final MaskTextWatcher textWatcher = new MaskTextWatcher(this);

    public MaskedInput(final Context context) {
        super(context);
    }

    public MaskedInput(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedInput(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract String unmask(String text);

    public abstract String applyMask(String text);

    public final String getRawText() {
        String text = String.valueOf(this.getText());
        return this.unmask(text);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.addTextChangedListener(this.textWatcher);
    }

    @Override
    public void onDetachedFromWindow() {
        this.removeTextChangedListener(this.textWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled field with null or empty text gets an explicit empty string, which the
        // watcher sees if it is attached.
        if (!enabled) {
            CharSequence text = this.getText();
            if (text == null || text.length() == 0) {
                this.setText("");
            }
        }
    }
}
