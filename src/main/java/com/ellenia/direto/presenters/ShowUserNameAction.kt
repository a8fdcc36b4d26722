/*
 * Sets the given user name on the view, which must be a ReviewOrderFragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

class ShowUserNameAction(private val userName: String) : (Any) -> Unit {

    override fun invoke(view: Any) {
        (view as ReviewOrderFragment).setUserName(userName)
    }
}
