/*
 * Applies the check's member id again; MemberGetMemberCheck passes this action to reloadCart.
 */
package com.ellenia.direto.presenters

class ReloadMemberGetMemberAction(private val check: MemberGetMemberCheck) : () -> Unit {

    override fun invoke() {
        check.context.run { presenter.applyMemberGetMember(memberId) }
    }
}
