/*
 * View action that shows a plural-resource error; max both picks the plural form and is formatted
 * after optionName.
 */
package com.ellenia.direto.presenters

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ItemOptionsFragment

class OptionSelectionOutOfRangeAction(val presenter: ItemOptionsPresenter,
                                      val max: Int,
                                      val optionName: String) : (Any) -> Unit {
    override fun invoke(any: Any) {
        (any as ItemOptionsFragment).showError(presenter.app.resources.getQuantityString(R.plurals.invalid_selected_option_less_than, max, optionName, max))
    }
}
