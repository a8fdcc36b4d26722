/*
 * Runs the given callback whenever an address arrives, ignoring the address value, even null.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address
import rx.functions.Action1

class AddressLoadedAction(private val callback: (() -> Unit)) : Action1<Address?> {

    override fun call(address: Address?) {
        callback()
    }
}
