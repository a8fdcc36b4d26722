/*
 * Takes Any and casts it to ReviewOrderFragment, so the view it runs on must be that fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

/**
 * Stateless, so the single instance can be run directly or queued.
 */
object EndCartLoadingAction : (Any) -> Unit {

    override fun invoke(view: Any) {
        (view as ReviewOrderFragment).showLoading()
    }
}
