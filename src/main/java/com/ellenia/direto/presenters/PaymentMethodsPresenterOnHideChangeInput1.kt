/*
 * Hides the change input container and then closes the soft keyboard.
 */
package com.ellenia.direto.presenters

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.ellenia.direto.fragments.PaymentMethodsFragment

object PaymentMethodsPresenterOnHideChangeInput1: (PaymentMethodsFragment) -> Unit {
    override fun invoke(fragment: PaymentMethodsFragment) {
        fragment.mChangeContainer!!.visibility = View.GONE
        val currentFocus = fragment.appCompatActivity.currentFocus
        // The keyboard is hidden only when some view holds focus, because hideSoftInputFromWindow
        // needs that view's window token; with no focus, only the container is hidden.
        if (currentFocus != null) {
            val inputManager = fragment.appCompatActivity
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(currentFocus.windowToken,
                    0)
        }
    }
}
