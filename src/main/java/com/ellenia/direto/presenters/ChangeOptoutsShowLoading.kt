/*
 * Action that shows the loading indicator on the given profile fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

class ChangeOptoutsShowLoading : (ProfileFragment) -> Unit {
    override fun invoke(target: ProfileFragment) {
        target.showLoading()
    }
}
