/*
 * Null-to-empty string helper, callable from Java as a static method.
 */
package com.ellenia.direto.utils

object TextHelper {
    /**
     * The text, or "" when it is null.
     */
    @JvmStatic
    fun coalesce(text: String?): String = text ?: ""
}
