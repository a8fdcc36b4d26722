package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

object ChangePasswordCompleted : Function1<ProfileFragment, Unit> {
    /**
     * Completion callback for the password change; it only calls hideLoading.
     */
    override fun invoke(p1: ProfileFragment) {
        p1.hideLoading()
    }
}
