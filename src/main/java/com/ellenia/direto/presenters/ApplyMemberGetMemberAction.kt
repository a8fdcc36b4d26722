/*
 * Asks the context's presenter to apply the context's member-get-member id, without touching any
 * view.
 */
package com.ellenia.direto.presenters

class ApplyMemberGetMemberAction(private val context: GotMemberGetMemberContext) : () -> Unit {

    override fun invoke() {
        context.presenter.applyMemberGetMember(context.memberId)
    }
}
