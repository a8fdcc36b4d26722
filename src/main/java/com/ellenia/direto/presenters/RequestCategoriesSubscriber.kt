/*
 * RxJava subscriber for the categories request: onNext passes each response with its categoryId to
 * the presenter, and both completion and error end loading. On error it shows a connection error
 * whose retry repeats requestCategories with the same store and categoryId. That retry runs on the
 * attached view or is queued in pendingViewActions.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.wrapper.CategoriesResponse
import rx.Subscriber

class RequestCategoriesSubscriber(val presenter: ItemOptionsPresenter,
                                  val store: BasicStore,
                                  val categoryId: Long?
) : Subscriber<CategoriesResponse>() {
    override fun onNext(response: CategoriesResponse) {
        presenter.onCategoriesResponse(response, categoryId)
    }

    override fun onCompleted() {
        presenter.finishLoading()
    }

    override fun onError(throwable: Throwable) {
        val showRetry: (ItemOptionsFragment) -> Unit = { fragment ->
            with (fragment) {
                showConnectionError(throwable, Runnable {
                    this@RequestCategoriesSubscriber.presenter.requestCategories(store, categoryId)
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
        presenter.finishLoading()
    }
}
