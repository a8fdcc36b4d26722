/*
 * Shows the user's full name on the review screen, or an empty string when it is null.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.interfaces.views.BaseView
import com.ellenia.direto.model.entity.User

class UserNameAction(private val user: User) : (BaseView) -> Unit {

    override fun invoke(view: BaseView) {
        (view as ReviewOrderFragment).setUserName(user.fullName?:"")
    }
}
