/*
 * Saves and restores the presenter's mBusinessHour list in a Bundle under the key "mBusinessHour"
 * through the Icepick helper H, which is built with a key prefix and an empty bundler map.
 */
package com.ellenia.direto.presenters

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

class `ReviewOrderPresenter$$Icepick`<T : ReviewOrderPresenter> : Injector.Object<T>() {

    companion object {
        @JvmField
        val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()

        @JvmField
        val H = Injector.Helper(
            "com.ellenia.direto.presenters.ReviewOrderPresenter\$\$Icepick.",
            BUNDLERS
        )
    }

    override fun restore(target: T, state: Bundle?) {
        // A null state leaves mBusinessHour untouched.
        if (state == null) {
            return
        }

        target.mBusinessHour = H.getParcelableArrayList(state, "mBusinessHour")
    }

    override fun save(target: T, state: Bundle?) {
        H.putParcelableArrayList(state, "mBusinessHour", target.mBusinessHour)
    }
}
