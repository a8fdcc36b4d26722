package unnamed

import com.ellenia.direto.utils.ValidationUtil

import java.util.Calendar
import java.util.regex.Pattern

/**
 * Each id is one check. Results are Booleans typed as Any, and an unknown id throws.
 */
class FieldValidator(
        val id: Int
) : (String)->Any {
    override fun invoke(field: String) = when (this.id) {
        0 -> field.length > 1
        // expiry date as MM/YY or MM/YYYY, must not lie in the past
        1 -> {
            // Trailing empty parts are dropped, so "12/" gives one part and fails.
            val dateSplit = field.split(Pattern.quote("/").toRegex()).dropLastWhile { it.isEmpty() }
            if (dateSplit.size != 2 || !ValidationUtil.isNumeric(dateSplit[0]) || !ValidationUtil.isNumeric(dateSplit[1])) false else {
                val expiryMonth = Integer.parseInt(dateSplit[0])
                val parseMonth = expiryMonth in 1..12
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                val tempExpiryYear = Integer.parseInt(dateSplit[1])
                // A year below 100 gets 2000 added, so 27 becomes 2027.
                val expiryYear = if (tempExpiryYear < 100) tempExpiryYear + 2000 else tempExpiryYear
                // Calendar.MONTH starts at 0, so 1 is added to match the 1 to 12 input.
                val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
                parseMonth && (currentYear < expiryYear || currentYear == expiryYear && currentMonth <= expiryMonth)
            }
        }
        2 -> field.trim().length > 2
        // Luhn checksum over the card number's digits
        3 -> {
            // Non-digits are removed first, so spaces and dashes are allowed. Only 13 to 19 digits
            // pass.
            val cardNumber = field.replace("\\D".toRegex(), "")
            val chars = cardNumber.toCharArray()

            if (chars.size < 13 || chars.size > 19) false else {
                // The last digit is the check digit and is kept out of the sum.
                val digits = IntArray(chars.size - 1)
                for (i in 0 until chars.size - 1) digits[i] = chars[i] - '0'

                var sum = 0
                for (i in digits.indices) {
                    var digit = digits[digits.size - 1 - i]

                    // Starting from the rightmost payload digit, every other digit is doubled. For
                    // 4111111111111111 the sum is 29, and 9 plus check 1 gives 0 mod 10, which is
                    // valid.
                    if (i % 2 == 0) {
                        digit *= 2

                        if (digit > 9) {
                            digit -= 9
                        }
                    }

                    sum += digit
                }

                (sum % 10 + (chars[chars.size - 1] - '0')) % 10 == 0
            }
        }
        else -> throw NullPointerException()
    }

    companion object {
        val minLengthCheck = FieldValidator(0)
        val expiryDateCheck = FieldValidator(1)
        val nameLengthCheck = FieldValidator(2)
        val cardNumberCheck = FieldValidator(3)
    }
}
