/*
 * Copies the eight @State fields of SignUpSecondStepFragment into a Bundle and back, under the key
 * names given here, prefixed through the helper H. save lets the parent class write its state
 * first. restore does the opposite: it sets this class's fields before passing the bundle to the
 * parent.
 */
package com.ellenia.direto.fragments

import android.os.Bundle

import com.ellenia.direto.base.`BasePresenterFragment$$Icepick`

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

open class `SignUpSecondStepFragment$$Icepick`<T : SignUpSecondStepFragment> : `BasePresenterFragment$$Icepick`<T>() {
    companion object {
        @JvmField
        val BUNDLERS: Map<String, Bundler<*>> = HashMap<String, Bundler<*>>()
        @JvmField
        val H = Injector.Helper("com.ellenia.direto.fragments.SignUpSecondStepFragment${'$'}${'$'}Icepick.", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        // Each key must match the name that restore reads, or the field comes back as null or
        // false.
        H.putString(state, "mEmailString", target.mEmailString)
        H.putString(state, "mTelephoneString", target.mTelephoneString)
        H.putString(state, "mDocumentString", target.mDocumentString)
        H.putString(state, "mBirthdayString", target.mBirthdayString)
        H.putBoolean(state, "mEmailShouldBeEnabled", target.mEmailShouldBeEnabled)
        H.putBoolean(state, "mTelephoneShouldBeEnabled", target.mTelephoneShouldBeEnabled)
        H.putBoolean(state, "mDocumentShouldBeEnabled", target.mDocumentShouldBeEnabled)
        H.putBoolean(state, "mBirthdayShouldBeEnabled", target.mBirthdayShouldBeEnabled)
    }

    /**
     * When the bundle is null, as on a first creation, this returns without touching the fields
     * and without calling the parent's restore.
     */
    override fun restore(target: T, state: Bundle?) {
        if (state == null) {
            return
        }
        target.mEmailString = H.getString(state, "mEmailString")
        target.mTelephoneString = H.getString(state, "mTelephoneString")
        target.mDocumentString = H.getString(state, "mDocumentString")
        target.mBirthdayString = H.getString(state, "mBirthdayString")
        target.mEmailShouldBeEnabled = H.getBoolean(state, "mEmailShouldBeEnabled")
        target.mTelephoneShouldBeEnabled = H.getBoolean(state, "mTelephoneShouldBeEnabled")
        target.mDocumentShouldBeEnabled = H.getBoolean(state, "mDocumentShouldBeEnabled")
        target.mBirthdayShouldBeEnabled = H.getBoolean(state, "mBirthdayShouldBeEnabled")
        super.restore(target, state)
    }
}
