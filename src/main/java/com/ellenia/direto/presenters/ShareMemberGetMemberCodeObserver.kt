/*
 * Observer that casts each emitted value to Store and asks the presenter's PromotionsFragment to
 * share the code together with the voucher and that store. While no view is attached, the share
 * request is queued in pendingActions.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import com.ellenia.direto.fragments.PromotionsFragment
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.Voucher

class ShareMemberGetMemberCodeObserver<T>(private val presenter: PromotionsPresenter,
                                          private val code: String,
                                          private val voucher: Voucher) : Observer<T> {
    override fun onChanged(value: T?) {
        // A null value or a value that is not a Store makes this cast throw.
        val store = value as Store
        val shareAction: (PromotionsFragment) -> Unit = { view -> view.shareMemberGetMemberCode(code, voucher, store) }
        val currentView = presenter.view
        if (currentView != null) {
            shareAction(currentView)
        } else {
            presenter.pendingActions.add(shareAction)
        }
    }
}
