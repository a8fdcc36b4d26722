/*
 * Rebinds row 0 so the header can show the new scheduling date.
 */
package com.ellenia.direto.adapters

class SetSchedulingDateAction(private val adapter: MenuAdapter) : () -> Unit {
    override fun invoke() {
        adapter.notifyItemChanged(0)
    }
}
