/*
 * Starts CardDetailsActivity from a profile fragment, naming CardDetailsFragment by class name as
 * the fragment to host and setting the return_card flag, and launches it for a result with request
 * code 16 so the result comes back to the fragment.
 */
package com.ellenia.direto.presenters

import android.content.Intent
import com.ellenia.direto.activities.CardDetailsActivity
import com.ellenia.direto.fragments.CardDetailsFragment
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.interfaces.views.BaseView

internal object OpenCardDetailsAction : (BaseView) -> Unit {

    override fun invoke(view: BaseView) {
        view as ProfileFragment
        val cardDetailsIntent = Intent(view.activity, CardDetailsActivity::class.java)
        cardDetailsIntent.putExtra(
            "fragment_name",
            CardDetailsFragment::class.java.name
        )
        cardDetailsIntent.putExtra("return_card", true)
        view.startActivityForResult(cardDetailsIntent, 16)
    }

}
