/*
 * The EditText writes every change into the presenter's note through the watcher added once in
 * init, and bind reads the note back. The presenter, not the view, therefore holds the text when
 * rows are recycled.
 */
package com.ellenia.direto.holders

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import app.util.AppUtils

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.ItemOptionsAdapter.AdapterItem
import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.presenters.ItemOptionsPresenter

/**
 * Free-text note for the item; what is typed goes straight to the presenter's note, which is saved
 * with the cart entry.
 */
class NoteViewHolder(view: View, val fragment: ItemOptionsFragment) : BaseViewHolder<AdapterItem>(view) {

    private val notes: EditText = view.findViewById(R.id.notes)

    init {
        notes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs on every edit, including a setText from bind, so the note and the field stay
            // equal; empty text stores an empty string, not null.
            override fun afterTextChanged(s: Editable?) {
                (fragment.presenter as ItemOptionsPresenter).note = s?.toString()
            }
        })
    }

    override fun bind(adapterItem: AdapterItem) {
        val note = (fragment.presenter as ItemOptionsPresenter).note
        // Rebinding the same text would move the cursor, so only a different note is set.
        if (notes.text.toString() != (note ?: "")) {
            notes.setText(note)
        }
    }

    companion object {

        /**
         * Builds the row from the note layout and gives it the fragment, so the holder can reach
         * the presenter.
         */
        fun create(group: ViewGroup?, fragment: ItemOptionsFragment): BaseViewHolder<AdapterItem> {
            val view = AppUtils.inflateLayout(group, R.layout.item_options_note, group, false)
            return NoteViewHolder(view, fragment)
        }
    }
}
