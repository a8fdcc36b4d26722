/*
 * Runnable that asks the presenter to hide its loading indicator.
 */
package com.ellenia.direto.presenters

class ChangeOptoutsErrorRunnable(private val instance: ProfilePresenter) : Runnable {
    override fun run() {
        instance.hideLoading()
    }
}
