/*
 * Sets the toolbar title from the observed address. A takeout address gets the pay on takeout
 * text, while a null or non-takeout address gets the pay on delivery text. The title action runs
 * on the current view at once, or is added to pendingActions when there is no view.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.model.entity.Address

class PaymentMethodsPresenterSetupAddressListener1(val presenter: PaymentMethodsPresenter): Observer<Address?> {
            override fun onChanged(address: Address?) {
                if (address != null && address.isTakeout) {
                    // The string resource is read when the action runs, not when it is created, so
                    // a queued title is looked up only once a view exists.
                    val showTitle: (PaymentMethodsFragment) -> Unit = { fragment ->
                        fragment.setToolbarTitle(presenter.app.getString(R.string.pay_on_takeout_with))
                    }
                    val view = presenter.view
                    if (view != null) {
                        showTitle(view)
                    } else {
                        presenter.pendingActions.add(showTitle)
                    }
                } else {
                    val showTitle: (PaymentMethodsFragment) -> Unit = { fragment ->
                        fragment.setToolbarTitle(presenter.app.getString(R.string.pay_on_delivery_with))
                    }
                    val view = presenter.view
                    if (view != null) {
                        showTitle(view)
                    } else {
                        presenter.pendingActions.add(showTitle)
                    }
                }
            }
        }
