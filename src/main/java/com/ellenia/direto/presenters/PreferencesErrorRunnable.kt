/*
 * Retries changePreferences with the throwable and action stored on the parent's subscriber.
 */
package com.ellenia.direto.presenters

class PreferencesErrorRunnable(val parent: PreferencesOnError) : Runnable {
    override fun run() {
        parent.subscriber.apply { parent.subscriber.presenter.changePreferences(throwable, action) }
    }
}
