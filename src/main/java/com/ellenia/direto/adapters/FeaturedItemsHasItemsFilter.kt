/*
 * Rx predicate that returns false for a null FeaturedItems, a null items list or an empty one.
 */
package com.ellenia.direto.adapters

import com.ellenia.direto.model.entity.FeaturedItems

import rx.functions.Func1

object FeaturedItemsHasItemsFilter : Func1<FeaturedItems?, Boolean> {

    override fun call(featuredItems: FeaturedItems?): Boolean {
        return featuredItems?.items?.isNotEmpty() ?: false
    }
}
