/*
 * Stateless action that makes an AboutUsFragment's mLoading view visible when invoked.
 */
package com.ellenia.direto.presenters

import android.view.View
import com.ellenia.direto.fragments.AboutUsFragment

object ShowLoadingIndicator : (AboutUsFragment) -> Unit {
    override fun invoke(fragment: AboutUsFragment) {
        fragment.mLoading.visibility = View.VISIBLE
    }
}
