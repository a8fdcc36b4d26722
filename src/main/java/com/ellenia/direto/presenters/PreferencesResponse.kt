/*
 * Fragment action that shows the message text of the BasicResponse it was built with as a short
 * Toast in the fragment's context.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.wrapper.BasicResponse

class PreferencesResponse(val response: BasicResponse) : Function1<ProfileFragment, Unit> {
    override fun invoke(p1: ProfileFragment) {
        Toast.makeText(p1.context, response.message, Toast.LENGTH_SHORT).show()
    }
}
