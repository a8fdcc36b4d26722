/*
 * Fragment action that passes the user-info values and message it stores to the ProfileFragment's
 * showUserInfoError.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.adapters.ProfileAdapter.UserInfoValues
import com.ellenia.direto.fragments.ProfileFragment

class SaveUserInfoLambda(val message: String, presenter: ProfilePresenter, val values: UserInfoValues): Function1<ProfileFragment, Unit> {

    override fun invoke(p1: ProfileFragment) {
        p1.showUserInfoError(values, message)
    }
}
