/*
 * TextWatcher adapter that ignores the before and during callbacks and reports only the finished
 * text.
 */
package com.ellenia.direto.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands the new text of a field to onChanged after every change.
 */
class TextChangeObserver(private val onChanged: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is reported as an empty string, so onChanged never gets null.
        onChanged(s?.toString() ?: "")
    }
}
