/*
 * Shows the member-get-member voucher description, read from the check's context response when the
 * action is invoked. The member_get_member value must be the AutoValue class, or the cast throws.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.`$AutoValue_MemberGetMember`

class ShowMemberGetMemberDescriptionAction(
    private val check: MemberGetMemberCheck
) : (Any) -> Unit {

    override fun invoke(view: Any) {
        (view as ReviewOrderFragment).showMemberGetMemberDescription(
            (check.context.response.data()!!.member_get_member()!! as `$AutoValue_MemberGetMember`).voucher.description!!
        )
    }
}
