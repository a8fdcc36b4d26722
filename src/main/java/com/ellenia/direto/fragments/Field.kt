/*
 * Holds the per-page settings that the card form reads when it builds a page; only view changes
 * afterwards, once that page exists.
 */
package com.ellenia.direto.fragments

import android.view.View
import com.ellenia.direto.utils.InputMask
import com.ellenia.direto.utils.TextChangeObserver

/**
 * One page of the card form: its label, keyboard type, text watcher, input mask and the action
 * for "next"; view is the page once the pager has built it.
 */
class Field(val labelRes: Int,
            val inputType: Int,
            val textChangeObserver: TextChangeObserver,
            val mask: InputMask,
            val callback: () -> Unit) {
    var view: View? = null
}
