/*
 * Shows a non-success save response for the subscriber's values, using the response message or,
 * when that is null, the generic_error string.
 */
package com.ellenia.direto.presenters

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.wrapper.BasicResponse

class SaveUserInfoResponse(val outer: SaveUserInfoSubscriber, val response: BasicResponse) : Function1<ProfileFragment, Unit> {
    override fun invoke(p1: ProfileFragment) {
        p1.showUserInfoError(outer.values, response.message ?: p1.getString(R.string.generic_error))
    }
}
