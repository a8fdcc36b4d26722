/*
 * Receives address suggestions for one typed term and passes them to
 * MyStreetPresenter.onGotAutoCompleteResponse together with that term. Loading and error updates
 * reach the fragment at once when a view is attached; otherwise they wait in the presenter's
 * pendingActions.
 */
package com.ellenia.direto.presenters

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.MyStreetFragment
import com.ellenia.direto.model.wrapper.AddressesResponse
import rx.Subscriber

/**
 * Keeps the search term so the response is shown with the text that produced it.
 */
internal class AutoCompleteAddressSubscriber(private val presenter: MyStreetPresenter,
                                           private val searchTerm: String) : Subscriber<AddressesResponse>() {
    /**
     * Like each callback here, queues its action in pendingActions when no view is attached.
     */
    override fun onCompleted() {
        val action: (MyStreetFragment) -> Unit = { fragment -> fragment.hideLoading() }
        // The view is read once into a local, so the null check and the call see the same value.
        val view = presenter.view
        if (view != null) {
            action(view)
        } else {
            presenter.pendingActions.add(action)
        }
    }

    /**
     * RxJava does not call onCompleted after onError, so hideLoading is repeated here after the
     * generic network error.
     */
    override fun onError(e: Throwable) {
        val action: (MyStreetFragment) -> Unit = { fragment ->
            fragment.showError(presenter.app.getString(R.string.generic_network_error))
            fragment.hideLoading()
        }
        val view = presenter.view
        if (view != null) {
            action(view)
        } else {
            presenter.pendingActions.add(action)
        }
    }

    override fun onNext(wrapper: AddressesResponse) {
        presenter.onGotAutoCompleteResponse(wrapper, searchTerm)
    }
}
