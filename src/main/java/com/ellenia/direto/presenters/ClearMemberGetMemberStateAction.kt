/*
 * Clears the applied member-get-member state on the view, which must be a ReviewOrderFragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

object ClearMemberGetMemberStateAction : (Any) -> Unit {

    override fun invoke(view: Any) {
        (view as ReviewOrderFragment).clearMemberGetMember()
    }
}
