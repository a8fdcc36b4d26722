/*
 * Singleton view action that shows an empty property list on the fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ItemOptionsFragment

object GotResponseEmptyAction : (Any) -> Unit {
    override fun invoke(any: Any) {
        (any as ItemOptionsFragment).showProperties(ArrayList())
    }
}
