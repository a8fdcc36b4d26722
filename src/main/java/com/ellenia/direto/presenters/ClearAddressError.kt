/*
 * Stateless view action that clears the fragment's address error when it is invoked.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.MyStreetFragment

object ClearAddressError : (MyStreetFragment) -> Unit {
    override fun invoke(view: MyStreetFragment) {
        view.clearAddressError()
    }
}
