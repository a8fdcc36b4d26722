/*
 * Masked input that hands masking and unmasking to a replaceable InputMask. It starts with
 * InputMask.DoNothing, which the setter can swap for another mask.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.ellenia.direto.utils.InputMask;

public final class GenericMaskedInput extends MaskedInput {

    public InputMask inputMask = new InputMask.DoNothing();

    public GenericMaskedInput(Context context) {
        super(context);
    }

    public GenericMaskedInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenericMaskedInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String applyMask(String data) {
        // The mask must not be null, since both overrides call it directly.
        return inputMask.format(data);
    }

    @Override
    public String unmask(String data) {
        return inputMask.unmask(data);
    }

    public final InputMask getInputMask() {
        return this.inputMask;
    }

    /**
     * Only stores the new mask; the current text is reformatted on the next edit, when the watcher
     * runs.
     */
    public final void setInputMask(InputMask inputMask) {
        this.inputMask = inputMask;
    }
}
