/*
 * Action applied to the promotions view that shows the copied-to-clipboard message in a long toast
 * on the fragment's activity. Any view that is not a PromotionsFragment fails the cast.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.direto.R
import com.ellenia.direto.fragments.PromotionsFragment
import com.ellenia.direto.interfaces.views.BaseView

class CopyCodeToClipboard(private val presenter: PromotionsPresenter) : (BaseView) -> Unit {
    override fun invoke(view: BaseView) {
        val message = presenter.app.getString(R.string.copied_to_clipboard)!!
        Toast.makeText((view as PromotionsFragment).appCompatActivity, message, Toast.LENGTH_LONG).show()
    }
}
