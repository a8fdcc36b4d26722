/*
 * Masks currency input. applyMask formats a numeric string in the default locale, using the
 * currency code stored in resources. unmask strips the formatted text back to a two-decimal amount
 * string.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.util.AttributeSet

import com.ellenia.atilioSushiPrime0.R

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Currency input mask
 */
class MoneyInput : MaskedInput {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun applyMask(s: String): String {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        format.currency = Currency.getInstance(context.getString(R.string.currency))
        return try {
            // Text that does not parse as a number is shown as a formatted zero instead of
            // throwing.
            format.format(s.toDouble())
        } catch (e: NumberFormatException) {
            format.format(0)
        }
    }

    public override fun unmask(s: String): String {
        // Regular, no-break and narrow no-break spaces are removed, then dollar signs, commas,
        // dots and letters. Example: "$12.34" becomes "1234", which is floored at scale 2 and
        // divided by 100 to give "12.34".
        val s1 = s.replace("[\\s\\u00A0\\u202F]".toRegex(), "").replace("[$,.A-z]".toRegex(), "")

        return try {
            // Text that BigDecimal cannot parse gives an empty result instead of an exception.
            BigDecimal(s1).setScale(2, BigDecimal.ROUND_FLOOR).divide(BigDecimal("100"), BigDecimal.ROUND_FLOOR).toString()
        } catch (e: NumberFormatException) {
            ""
        }
    }
}
