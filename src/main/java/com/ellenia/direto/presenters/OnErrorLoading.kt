/*
 * Stateless action applied to an AboutUsFragment that calls the fragment's showLoading().
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.AboutUsFragment

object OnErrorLoading : (AboutUsFragment) -> Unit {
    override fun invoke(fragment: AboutUsFragment) {
        fragment.showLoading()
    }
}
