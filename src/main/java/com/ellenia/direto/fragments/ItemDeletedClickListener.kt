package com.ellenia.direto.fragments

import android.view.View
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.presenters.ReviewOrderPresenter

class ItemDeletedClickListener(private val fragment: ReviewOrderFragment,
                               private val properties: ItemWithProperties
) : View.OnClickListener {

    override fun onClick(button: View) {
        // Adds the held item to the presenter's cart. Throws if cartWithItems is null or the
        // presenter is of another type.
        with (fragment.presenter as ReviewOrderPresenter) { mCartRepository.addItem(cartWithItems!!, properties) {} }
    }

}
