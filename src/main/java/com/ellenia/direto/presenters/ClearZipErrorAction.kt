/*
 * Clears any error on the fragment's zip field when it is invoked.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ZipCodeFragment

object ClearZipErrorAction: (ZipCodeFragment) -> Unit {
    override fun invoke(view: ZipCodeFragment) {
        view.clearZipError()
    }
}
