/*
 * RxJava subscriber for the item-properties request that hands new responses to the presenter and
 * ends loading on completion or error. onNext drops a response whose hashCode matches the stored
 * propertiesResponse, so it is not processed twice. On error it shows a connection error with a
 * retry that calls loadItem for the same store. That retry is shown now or queued until a view
 * attaches.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.wrapper.ItemPropertiesResponse
import rx.Subscriber

class LoadItemSubscriber(val presenter: ItemOptionsPresenter,
                         val store: BasicStore
) : Subscriber<ItemPropertiesResponse>() {
    override fun onNext(response: ItemPropertiesResponse) {
        // Skip a response equal to the one already shown
        if (presenter.propertiesResponse != null) {
            if (response.hashCode() == presenter.propertiesResponse!!.hashCode()) {
                return
            }
        }
        presenter.onItemResponse(response)
    }

    override fun onCompleted() {
        presenter.finishLoading()
    }

    override fun onError(throwable: Throwable) {
        val showRetry: (ItemOptionsFragment) -> Unit = { fragment ->
            with (fragment) {
                showConnectionError(throwable, Runnable {
                    this@LoadItemSubscriber.presenter.loadItem(store)
                })
            }
        }
        // Run on the attached view, or queue until a view attaches
        val view = presenter.view
        if (view != null) {
            showRetry(view)
        } else {
            presenter.pendingViewActions.add(showRetry)
        }
        // Loading ends even when the retry UI is only queued.
        presenter.finishLoading()
    }
}
