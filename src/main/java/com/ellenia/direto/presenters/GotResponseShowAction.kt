package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ItemOptionsFragment

class GotResponseShowAction(val properties: List<ItemProperty>?) : (Any) -> Unit {
    /**
     * Null properties throw here; use GotResponseEmptyAction for an empty list.
     */
    override fun invoke(any: Any) {
        (any as ItemOptionsFragment).showProperties(properties!!)
    }
}
