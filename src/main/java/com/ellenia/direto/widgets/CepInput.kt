/*
 * Masked zip code field. unmask strips every non-digit, so "01310-100" gives back "01310100".
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.util.AttributeSet

/**
 * Zip code (CEP) input shown as 00000-000.
 */
class CepInput : MaskedInput {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Keeps at most eight digits and puts the dash after the fifth: "01310100" becomes "01310-100".
     */
    override fun applyMask(text: String): String {
        // take(8) drops anything past the eighth character.
        val digits = text.take(8)
        // Five digits or fewer get no dash: "0131" stays as typed, while "013101" becomes
        // "01310-1".
        return if (digits.length <= 5) digits else digits.substring(0, 5) + "-" + digits.substring(5)
    }

    override fun unmask(text: String): String {
        return text.replace("\\D".toRegex(), "")
    }
}
