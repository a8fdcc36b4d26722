/*
 * Ignores its Rx argument; each call parses the stored HTML text and returns it cast to R.
 */
package com.ellenia.direto.fragments

import android.text.Html
import rx.functions.Func1

class HtmlOrderInfoFunc<T : String, R>(private val text: String) : Func1<T, R> {

    override fun call(arg: T): R {
        @Suppress("UNCHECKED_CAST")
        return Html.fromHtml(text) as R
    }
}
