/*
 * View action that shows a string resource formatted with propertyName, min and max, in that
 * order, from the presenter's app.
 */
package com.ellenia.direto.presenters

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ItemOptionsFragment

class PropertySelectionOutOfRangeAction(val presenter: ItemOptionsPresenter,
                                        val propertyName: String,
                                        val min: Int,
                                        val max: Int) : (Any) -> Unit {
    override fun invoke(any: Any) {
        (any as ItemOptionsFragment).showError(presenter.app.getString(R.string.invalid_selected_properties, propertyName, min, max))
    }
}
