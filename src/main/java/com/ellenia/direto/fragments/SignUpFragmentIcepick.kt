/*
 * Persists SignUpFragment's two @State fields in a Bundle. save writes the base class's state
 * first, then mSignUpMethod and mCredential; restore reads them back, then delegates to the base
 * class. Keys resolve through helper, which is built from this class's name and BUNDLERS.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import com.ellenia.direto.base.`BasePresenterFragment$$Icepick`
import com.google.android.gms.auth.api.credentials.Credential
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

class `SignUpFragment$$Icepick`<T : SignUpFragment> : `BasePresenterFragment$$Icepick`<T>() {
    companion object {

        @JvmField
        val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()

        @JvmField
        val helper = Injector.Helper("com.ellenia.direto.fragments.SignUpFragment\$\$Icepick.", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle?) {
        // A null bundle means nothing was saved, so the fields keep their defaults.
        if (state == null) {
            return
        }

        target.mSignUpMethod = helper.getString(state, "mSignUpMethod")
        target.mCredential = helper.getParcelable(state, "mCredential") as Credential?

        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)

        helper.putString(state, "mSignUpMethod", target.mSignUpMethod)
        helper.putParcelable(state, "mCredential", target.mCredential)
    }
}
