/*
 * Stateless action that, applied to an AboutUsFragment, calls its showLoading().
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.AboutUsFragment

object OnCompletedLoading : (AboutUsFragment) -> Unit {
    override fun invoke(fragment: AboutUsFragment) {
        fragment.showLoading()
    }
}
