/*
 * Shared zero-argument action that does nothing, for callers that require a callback.
 */
package com.ellenia.direto.fragments

object NoOpAction : () -> Unit {

    override fun invoke() {
        return Unit
    }

}
