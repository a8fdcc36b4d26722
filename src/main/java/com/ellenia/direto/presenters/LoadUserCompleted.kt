package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

object LoadUserCompleted : Function1<ProfileFragment, Unit> {
    /**
     * Completion callback for loading the user; it only calls hideLoading.
     */
    override fun invoke(p1: ProfileFragment) {
        p1.hideLoading()
    }

}
