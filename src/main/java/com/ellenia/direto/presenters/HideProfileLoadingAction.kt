/*
 * Unlike the other loading actions, this is a class, so each use builds a new instance, though it
 * holds no state.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

/**
 * View action that hides the fragment's loading indicator when applied.
 */
class HideProfileLoadingAction : (ProfileFragment) -> Unit {
    override fun invoke(target: ProfileFragment) {
        target.hideLoading()
    }
}
