/*
 * Saves and restores MyLocationPresenter's step and mBestLocation in a Bundle, under keys that
 * Injector.Helper builds with this class's name as a prefix. The two fields must match the @State
 * fields in the presenter.
 */
package com.ellenia.direto.presenters

import android.location.Location
import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

open class `MyLocationPresenter$$Icepick`<T : MyLocationPresenter> : Injector.Object<T>() {
    companion object {
        @JvmField
        val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        @JvmField
        val H = Injector.Helper("com.ellenia.direto.presenters.MyLocationPresenter\$\$Icepick.", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle?) {
        // A null bundle leaves both fields at their current values.
        if (state == null) return
        target.step = H.getSerializable(state, "step") as MyLocationPresenter.CurrentStep?
        target.mBestLocation = H.getParcelable(state, "mBestLocation") as Location?
    }

    override fun save(target: T, state: Bundle) {
        H.putSerializable(state, "step", target.step)
        H.putParcelable(state, "mBestLocation", target.mBestLocation)
    }
}
