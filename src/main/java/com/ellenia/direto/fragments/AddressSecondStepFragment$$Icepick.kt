/*
 * Saves and restores the fragment's two @State fields, mAddress and mShowCompleteForm, to and from
 * a Bundle under keys equal to their field names, chaining to the base fragment's saver for its
 * own fields.
 */
package com.ellenia.direto.fragments

import android.os.Bundle

import com.ellenia.direto.base.`BasePresenterFragment$$Icepick`
import com.ellenia.direto.model.entity.Address

import icepick.Bundler
import icepick.Injector

open class `AddressSecondStepFragment$$Icepick`<T : AddressSecondStepFragment> : `BasePresenterFragment$$Icepick`<T>() {

    companion object {

        @JvmField
        val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()

        @JvmField
        val H = Injector.Helper(
                "com.ellenia.direto.fragments.AddressSecondStepFragment\$\$Icepick.", BUNDLERS)

    }

    override fun restore(`fragment`: T, bundle: Bundle?) {
        // With no bundle nothing was saved, so the fields keep their values and the base restore
        // is skipped as well.
        if (bundle == null) {
            return
        }
        `fragment`.mAddress = H.getParcelable<Address>(bundle, "mAddress")
        `fragment`.mShowCompleteForm = H.getBoolean(bundle, "mShowCompleteForm")
        super.restore(`fragment`, bundle)
    }

    override fun save(`fragment`: T, bundle: Bundle) {

        super.save(`fragment`, bundle)
        H.putParcelable(bundle, "mAddress", `fragment`.mAddress)
        H.putBoolean(bundle, "mShowCompleteForm", `fragment`.mShowCompleteForm)
    }
}
