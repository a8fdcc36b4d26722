/*
 * Checkbox that keeps its own checked flag, returned by isChecked and kept in step by setChecked.
 * Changes made through setChecked skip the check-mark animation by jumping drawables to their
 * final state.
 */
package com.ellenia.direto.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.appcompat.R;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

public class DeliveryCheckbox extends AppCompatCheckBox {

    public boolean checked = false;

    public DeliveryCheckbox(Context context) {
        super(context);
        // Field initializers run after the super constructor, so checked is reset to false even if
        // the base set it from attributes; each constructor re-reads the base state to undo that.
        syncChecked();
    }

    public DeliveryCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.checkboxStyle);
        syncChecked();
    }

    public DeliveryCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        syncChecked();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DeliveryCheckbox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        syncChecked();
    }

    public final void syncChecked() {
        checked = super.isChecked();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        super.setChecked(checked);
        jumpDrawablesToCurrentState();
    }

    @Override
    public void toggle() {
        // Flips the state through setChecked, so toggling also updates the base view and skips the
        // animation.
        setChecked(!checked);
    }

}
