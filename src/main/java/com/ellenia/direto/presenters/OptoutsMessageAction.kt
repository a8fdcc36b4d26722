/*
 * Shows the message of the optouts response, captured at construction, as a short toast in the
 * fragment's context.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.wrapper.UserOptoutsResponse

class OptoutsMessageAction(private val optouts: UserOptoutsResponse) : (ProfileFragment) -> Unit {
    override fun invoke(target: ProfileFragment) {
        Toast.makeText(target.context, optouts.message,
                Toast.LENGTH_SHORT).show()
    }
}
