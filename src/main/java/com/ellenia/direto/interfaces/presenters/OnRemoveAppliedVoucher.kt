/*
 * A no-op callback, the default when removing an applied voucher.
 */
package com.ellenia.direto.interfaces.presenters

object OnRemoveAppliedVoucher : ()->Unit {
    override fun invoke() {}
}
