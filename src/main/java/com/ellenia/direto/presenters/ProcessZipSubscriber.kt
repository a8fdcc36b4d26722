/*
 * Turns the address-by-zip response into one fragment call: a field error, a generic error, a
 * store redirect or the second step. Every view call goes through runOnView. Results that arrive
 * while no fragment is attached wait in the presenter's pendingActions, which attachView replays
 * and onDestroy clears. onCompleted and onError both end by calling showLoading.
 */
package com.ellenia.direto.presenters

import android.support.v7.app.ResourcesFlusher
import com.ellenia.direto.R
import com.ellenia.direto.fragments.ZipCodeFragment
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.utils.OnNextSubscriber

class ProcessZipSubscriber(val presenter: ZipCodePresenter): OnNextSubscriber<AddressResponse>() {

    override fun onNext(response: AddressResponse) {
        // An "error" status or a missing address is treated as a rejected zip, whatever failCode
        // says.
        if ("error" == response.status || response.data?.address == null) {
            val messages = ResourcesFlusher.firstNotEmpty(*arrayOf(response.message))
            // A non-empty result from the server message marks the zip as invalid; otherwise a
            // generic error is shown.
            if (messages.isNotEmpty()) {
                runOnView { view ->
                    val msg = presenter.app.getString(R.string.invalid_zip)
                    view.setZipError(msg)
                }

            } else {
                runOnView { view ->
                    val msg = presenter.app.getString(R.string.generic_error)
                    view.showError(msg)
                }
            }
        } else {
            val isFailed = "fail" == response.status
            // Only a "fail" status with OtherStoreCanDeliver redirects. A "fail" with any other
            // code, except ZipCodeInactive, still reaches showSecondStep with isFailed true.
            if (isFailed && AddressResponse.Code.OtherStoreCanDeliver == response.failCode) {
                runOnView { view ->
                    val data = response.data!!
                    val store = data.store!!
                    view.showOtherStoreRedirect(
                        store.encodedName,
                        response.data?.storeFormattedPhone ?: ""
                    )
                }
            } else if (AddressResponse.Code.ZipCodeInactive == response.failCode) {
                // ZipCodeInactive is checked whatever the status is.
                runOnView { view ->
                    val msg = presenter.app.getString(R.string.invalid_zip)
                    view.setZipError(msg)
                }
            } else {
                runOnView { view ->
                    val addressRef = response.data!!.address!!
                    view.showSecondStep(addressRef, isFailed)
                }
            }
        }
    }

    override fun onCompleted() {
        runOnView { view ->
            view.showLoading()
        }
    }

    override fun onError(e: Throwable?) {
        super.onError(e)

        runOnView { view ->
            val msg = presenter.app.getString(R.string.generic_error)
            view.showError(msg)
        }

        runOnView { view ->
            view.showLoading()
        }
    }

    // Runs the action on the attached view, or queues it until a view is attached
    private fun runOnView(action: (ZipCodeFragment) -> Unit) {
        val currentView = presenter.view
        if (currentView != null) {
            action(currentView)
        } else {
            presenter.pendingActions.add(action)
        }
    }

}
