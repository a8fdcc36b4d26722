/*
 * Saves and restores the login fragment's mShouldSaveNewCredential flag in a Bundle through
 * Icepick, chaining to the BasePresenterFragment state holder so the parent's fields are handled
 * as well.
 */
package com.ellenia.direto.fragments

import android.os.Bundle

import com.ellenia.direto.base.`BasePresenterFragment$$Icepick`

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

open class `LoginFragment$$Icepick`<T : LoginFragment> : `BasePresenterFragment$$Icepick`<T>() {

    companion object {
        @JvmField
        val BUNDLERS = HashMap<String, Bundler<out Any>>()
        @JvmField
        val H = Injector.Helper("com.ellenia.direto.fragments.LoginFragment\$\$Icepick.", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle?) {
        // With a null state there is nothing to restore, so the flag keeps its field default of
        // true and the parent restore is skipped too.
        if (state == null) return
        target.mShouldSaveNewCredential = H.getBoolean(state, "mShouldSaveNewCredential")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        H.putBoolean(state, "mShouldSaveNewCredential", target.mShouldSaveNewCredential)
    }
}
