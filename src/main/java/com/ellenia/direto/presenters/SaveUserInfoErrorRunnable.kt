/*
 * Retry action for a failed user-info save; it reloads the user rather than repeating the save.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.presenters.SaveUserInfoSubscriber.SaveUserInfoOnError

class SaveUserInfoErrorRunnable(val parent: SaveUserInfoOnError) : Runnable {
    override fun run() {
        parent.subscriber.presenter.loadUser()
    }

}
