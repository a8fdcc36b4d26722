package com.ellenia.direto.fragments

import android.text.Editable
import android.text.TextWatcher
import com.ellenia.direto.presenters.PaymentMethodsPresenter

class ChangeInputWatcher(val fragment: PaymentMethodsFragment) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    /**
     * Only this callback acts. It copies the input's raw text into the order's required change
     * after every edit, so the order follows each keystroke.
     */
    override fun afterTextChanged(editable: Editable) {
        val presenter = fragment.presenter as PaymentMethodsPresenter
        presenter.paymentOrder.setRequiredChange(fragment.mChangeView!!.rawText)
    }
}
