package com.ellenia.direto.presenters

class MemberGetMemberCheck(val context: GotMemberGetMemberContext) : (Any?) -> Unit {

    override fun invoke(loaded: Any?) {
        val presenter = context.presenter
        // If not loaded and not yet requested, reload the cart with a re-apply step; otherwise
        // show the description.
        if (!(loaded as Boolean) && !presenter.memberGetMemberRequested) {
            presenter.reloadCart(ReloadMemberGetMemberAction(this))
        } else {
            // Run on the attached view, or queue until a view is attached
            ShowMemberGetMemberDescriptionAction(this).run { presenter.view?.let { invoke(it) } ?: presenter.pendingActions.add(this) }
        }
    }
}
