/*
 * Action that hides the given profile fragment's loading indicator when invoked.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

class LoadCardsHideLoading : (ProfileFragment) -> Unit {
    override fun invoke(target: ProfileFragment) {
        target.hideLoading()
    }
}
