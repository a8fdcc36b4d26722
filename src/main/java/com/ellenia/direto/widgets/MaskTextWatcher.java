/*
 * Rewrites a masked field after each edit. afterTextChanged unmasks the text and formats it again
 * with the input's methods, then edits the Editable in place to match. Characters that differ are
 * replaced, missing ones are appended and extra ones are deleted.
 */
package com.ellenia.direto.widgets;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import timber.log.Timber;

public final class MaskTextWatcher implements TextWatcher {

    public boolean updating;
    public final MaskedInput input;

    public MaskTextWatcher(final MaskedInput input) {
        this.input = input;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Do nothing
    }

    @Override
    public final void afterTextChanged(final Editable data) {
        // Each edit below fires afterTextChanged again; the flag makes those nested calls return
        // at once.
        if (updating) {
            return;
        }

        updating = true;

        String original = data.toString();

        InputFilter[] oldFilters = data.getFilters();
        // Input filters are removed during the rewrite so that none of them can reject the
        // formatted characters, and are put back afterwards.
        data.setFilters(new InputFilter[0]);

        try {
            String clean = input.unmask(original);
            String formatted = input.applyMask(clean);

            int indexOriginal = 0;
            int indexFormatted = 0;
            int length = Math.min(formatted.length(), original.length());
            // Example: "1234" formatted as "12-34" replaces index 2 and index 3, giving "12-3",
            // and the next loop appends "4".
            for (; indexOriginal < length; indexOriginal++, indexFormatted++) {
                if (original.charAt(indexOriginal) != formatted.charAt(indexOriginal)) {
                    data.replace(indexOriginal, indexOriginal + 1,
                            formatted, indexFormatted, indexFormatted + 1);
                }
            }

            for (int i = indexOriginal, size = formatted.length(); i < size; i++) {
                data.append(formatted.charAt(i));
            }

            // Remove the leftover tail of the original text one character at a time
            for (int i = indexOriginal, size = original.length(); i < size; ) {
                data.delete(indexOriginal, indexOriginal + 1);
                i++;
            }
        } catch (Exception e) {
            Timber.d("", e);
        }

        // Restored after the catch, so the filters and the flag come back even when masking throws
        // an Exception.
        data.setFilters(oldFilters);

        updating = false;
    }
}
