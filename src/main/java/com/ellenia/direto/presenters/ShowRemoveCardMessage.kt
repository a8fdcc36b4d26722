/*
 * Shows a long toast with the message carried by the card-removal response, using the context of
 * the view, which must be a ProfileFragment or the cast throws.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.interfaces.views.BaseView
import com.ellenia.direto.model.wrapper.BasicResponse

class ShowRemoveCardMessage(
    private val response: BasicResponse
) : (BaseView) -> Unit {

    override fun invoke(view: BaseView) {
        view as ProfileFragment
        Toast.makeText(view.context, response.message, Toast.LENGTH_LONG).show()
    }

}
