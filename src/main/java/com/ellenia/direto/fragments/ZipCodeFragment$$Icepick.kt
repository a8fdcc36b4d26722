/*
 * Copies the @State fields of a ZipCodeFragment into a Bundle and back, so the step, address,
 * color, loading flag and form flag survive recreation. save calls the base helper first and then
 * writes its five keys. restore reads the same keys and then lets the base helper restore its own
 * fields.
 */
package com.ellenia.direto.fragments

import android.os.Bundle

import com.ellenia.direto.base.`BasePresenterFragment$$Icepick`

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

open class `ZipCodeFragment$$Icepick`<T : ZipCodeFragment> : `BasePresenterFragment$$Icepick`<T>() {

    override fun restore(fragment: T, bundle: Bundle?) {

        // A null bundle means nothing was saved, so the fields keep their declared defaults and
        // the base restore is skipped as well.
        if (bundle == null) return

        fragment.mColor = H.getString(bundle, "mColor")
        fragment.mAddress = H.getParcelable(bundle, "mAddress")
        fragment.mStep = H.getSerializable<ZipCodeFragment.CurrentStep>(bundle, "mStep")
        fragment.mIsLoadingVisible = H.getBoolean(bundle, "mIsLoadingVisible")
        fragment.mShowCompleteForm = H.getBoolean(bundle, "mShowCompleteForm")

        super.restore(fragment, bundle)
    }

    override fun save(fragment: T, bundle: Bundle?) {
        super.save(fragment, bundle)

        H.putString(bundle, "mColor", fragment.mColor)
        H.putParcelable(bundle, "mAddress", fragment.mAddress)
        H.putSerializable(bundle, "mStep", fragment.mStep)
        H.putBoolean(bundle, "mIsLoadingVisible", fragment.mIsLoadingVisible)
        H.putBoolean(bundle, "mShowCompleteForm", fragment.mShowCompleteForm)
    }

    companion object {
        @JvmField
        val BUNDLERS: Map<String, Bundler<*>> = HashMap()
        @JvmField
        val H = Injector.Helper("com.ellenia.direto.fragments.ZipCodeFragment\$\$Icepick.", BUNDLERS)
    }
}
