/*
 * View action that shows the captured property list; a null list throws on invoke, not on
 * construction.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.model.entity.Property

class GotResponseShowAction(val properties: List<Property>?) : (Any) -> Unit {
    override fun invoke(any: Any) {
        (any as ItemOptionsFragment).showProperties(properties!!)
    }
}
