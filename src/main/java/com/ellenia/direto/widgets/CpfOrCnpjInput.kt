/*
 * Masked document field that switches format by length. Up to eleven digits go to InputMask.CPF;
 * longer input is punctuated here in the CNPJ pattern. unmask keeps digits only.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.util.AttributeSet

import com.ellenia.direto.utils.InputMask

/**
 * Document input: up to eleven digits are shown as a CPF (000.000.000-00), more as a CNPJ
 * (00.000.000/0000-00).
 */
class CpfOrCnpjInput : MaskedInput {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun applyMask(text: String): String {
        if (text.length <= 11) {
            return InputMask.CPF().format(text)
        }
        // Example: "12345678000199" becomes "12.345.678/0001-99". Digits past fourteen are dropped.
        val digits = text.take(14)
        val result = StringBuilder()
        for (i in digits.indices) {
            // Each separator goes before the digit at that index, so while typing, twelve digits
            // "123456789012" show as "12.345.678/9012".
            when (i) {
                2, 5 -> result.append('.')
                8 -> result.append('/')
                12 -> result.append('-')
            }
            result.append(digits[i])
        }
        return result.toString()
    }

    override fun unmask(text: String): String {
        return text.replace("\\D".toRegex(), "")
    }

    /**
     * Reformats the text already in the field, e.g. a document set while detached.
     */
    fun formatDocument() {
        // Unmasking first means a value that is already formatted comes back as the same text.
        setText(applyMask(unmask(text.toString())))
    }
}
