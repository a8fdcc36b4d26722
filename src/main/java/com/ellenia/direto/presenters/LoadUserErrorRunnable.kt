/*
 * Retry action that asks the presenter to load the user again.
 */
package com.ellenia.direto.presenters

class LoadUserErrorRunnable(val parent: LoadUserOnError) : Runnable {
    override fun run() {
        parent.subscriber.presenter.loadUser()
    }
}
