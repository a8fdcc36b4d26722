package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

object PreferencesCompleted : Function1<ProfileFragment, Unit> {
    /**
     * Completion callback for the preferences change; it only calls hideLoading.
     */
    override fun invoke(p1: ProfileFragment) {
        p1.hideLoading()
    }

}
