/*
 * Defines reversible text masks for form fields. format inserts separators and truncates raw input
 * for display, and unmask strips those separators so the raw value can be formatted again after
 * the next edit. Each nested class pairs one format with the unmask that undoes it. format assumes
 * its input has no separators, so callers unmask before formatting again.
 */
package com.ellenia.direto.utils

import java.util.regex.Pattern

interface InputMask {
    fun format(s: String): String // filter for output
    fun unmask(s: String): String // filter for input

    class DoNothing : InputMask {
        override fun format(s: String): String {
            return s
        }

        override fun unmask(s: String): String {
            return s
        }
    }


    class CardHolderName : InputMask {
        override fun format(s: String): String {
            var s = s
            // Cuts the name to its first 45 characters. unmask returns the text unchanged, so the
            // limit is applied only on display.
            if (s.length > 45) {
                s = s.substring(0, 45)
            }
            return s
        }

        override fun unmask(s: String): String {
            return s
        }
    }

    class CardNumber : InputMask {
        override fun format(s: String): String {
            // At most 19 characters are copied, with a space before indices 4, 8, 12 and 16, so at
            // most four extra characters are needed. For example, "1234567812345678" becomes "1234
            // 5678 1234 5678".
            val result = CharArray(s.length + 4)
            var i = 0
            var j = 0
            while (i < s.length && i < 19) {
                if (i != 0 && i % 4 == 0)
                    result[j++] = ' '
                result[j++] = s[i]
                i++
            }
            return String(result, 0, j)
        }

        override fun unmask(s: String): String {
            // Pattern.quote keeps the space literal in the regex, so every space is removed and
            // nothing else.
            return s.replace(Pattern.quote(" ").toRegex(), "")
        }
    }

    class MonthYear : InputMask {
        override fun format(s: String): String {
            // Inserts the slash after the month and keeps at most four further characters. For
            // example, "1225" becomes "12/25", "122025" becomes "12/2025", and a seventh character
            // is dropped.
            return if (s.length <= 2) {
                s
            } else s.substring(0, 2) + "/" + s.substring(2, Math.min(6, s.length))

        }

        override fun unmask(s: String): String {
            return s.replace(Pattern.quote("/").toRegex(), "")
        }
    }

    class Birthday : InputMask {
        override fun format(s: String): String {
            if (s.isEmpty())
                return ""
            // Slashes appear once the day and the month are complete. For example, "0102" becomes
            // "01/02" and "01021990" becomes "01/02/1990". From eight characters on, the year is
            // capped at four characters.
            return if (1 <= s.length && 2 >= s.length) {
                s
            } else if (3 <= s.length && 4 >= s.length) {
                s.substring(0, 2) + "/" + s.substring(2, s.length)
            } else if (5 <= s.length && 7 >= s.length) {
                s.substring(0, 2) + "/" + s.substring(2, 4) + "/" + s.substring(4, s.length)
            } else {
                s.substring(0, 2) + "/" + s.substring(2, 4) + "/" + s.substring(4, Math.min(s.length, 8))
            }
        }

        override fun unmask(s: String): String {
            // Removes every non-digit, so both slashes and any other stray characters are dropped.
            return s.replace("\\D".toRegex(), "")
        }
    }

    class Cvv : InputMask {
        override fun format(s: String): String {
            var result = s
            // substring(0..3) takes the inclusive index range 0 to 3, so at most four characters
            // are kept.
            if (s.length > 4) {
                result = s.substring(0..3)
            }
            return result
        }

        override fun unmask(s: String): String {
            return s
        }
    }

    /**
     * (DD) NNNN-NNNN, or (DD) NNNNN-NNNN for eleven digits
     */
    class Telephone : InputMask {
        override fun format(s: String): String {
            // The area code goes in parentheses. Up to ten digits split 4+4, for example
            // "1132345678" becomes "(11) 3234-5678". Eleven or more digits split 5+4, for example
            // "11932345678" becomes "(11) 93234-5678", and anything past the eleventh character is
            // dropped.
            return if (s.isEmpty())
                ""
            else if (s.length <= 2)
                "($s"
            else if (s.length <= 6)
                "(" + s.substring(0, 2) + ") " + s.substring(2, s.length)
            else if (s.length <= 10)
                "(" + s.substring(0, 2) + ") " + s.substring(2, 6) + "-" + s.substring(6, Math.min(s.length, 10))
            else
                "(" + s.substring(0, 2) + ") " + s.substring(2, 7) + "-" + s.substring(7, Math.min(s.length, 11))

        }

        override fun unmask(s: String): String {
            var s = s
            // Removes the parentheses, space and dash added by format, along with any other
            // non-digit.
            s = s.replace("\\D".toRegex(), "")
            return s
        }
    }

    /**
     * ***.***.***-**
     * 01234567890123456
     */
    class CPF : InputMask {
        override fun format(s: String): String {
            // Copies up to 11 characters, with dots before indices 3 and 6 and a dash before index
            // 9, so at most three extra characters are needed. For example, "12345678901" becomes
            // "123.456.789-01".
            val result = CharArray(s.length + 3)
            var i = 0
            var j = 0
            var dotCount = 0
            while (i < s.length && i < 11) {
                if (i != 0 && i % 3 == 0) {
                    // dotCount allows exactly two dots. The third separator, before index 9,
                    // becomes the dash.
                    if (dotCount < 2) {
                        result[j++] = '.'
                        dotCount += 1
                    } else
                        result[j++] = '-'
                }
                result[j++] = s[i]
                i++
            }
            return String(result, 0, j)
        }

        override fun unmask(s: String): String {
            // Strips the dots and the dash, and any other non-digit, leaving only the digits.
            return s.replace("\\D".toRegex(), "")
        }
    }


}
