/*
 * Saves the order notes typed into a dialog when its button is clicked. The click logs a
 * "cart"/"add_note" event through ResourcesFlusher, stores the text through the presenter's cart
 * repository under the fragment's store id, copies it into the fragment's order_notes field, then
 * passes the fragment, editor and dialog to hideKeyboardAndDismiss. The presenter must be a
 * ReviewOrderPresenter or the cast throws.
 */
package com.ellenia.direto.fragments

import android.support.design.widget.TextInputEditText
import android.support.v7.app.AlertDialog
import android.support.v7.app.ResourcesFlusher
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.EditText
import com.ellenia.direto.R
import com.ellenia.direto.extensions.getGa3
import com.ellenia.direto.presenters.ReviewOrderPresenter
import com.ellenia.direto.repositories.setNotes

class OrderNotesClickListener(private val fragment: ReviewOrderFragment,
                              private val text: EditText,
                              private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(button: View) {
        ResourcesFlusher.logEvent(fragment.getGa3(), "cart", "add_note")

        // Read once so the repository and the on-screen field receive the same string.
        val notes = text.text.toString()

        with(fragment.presenter as ReviewOrderPresenter) {
            mCartRepository.setNotes(fragment.mStoreId, notes)
        }

        fragment.requireView().findViewById<TextInputEditText>(R.id.order_notes).text = SpannableStringBuilder(notes)

        ReviewOrderFragment.hideKeyboardAndDismiss(fragment, text, dialog)
    }

}
