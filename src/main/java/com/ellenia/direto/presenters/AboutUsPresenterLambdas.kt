/*
 * Subscriber that carries the about-us page answer back to the presenter's fragment through
 * runOnUi. The first argument of AboutUsPageLoader chooses between the page and the error.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.wrapper.CustomPageResponse
import rx.Subscriber
import unnamed.AboutUsPageLoader

/**
 * The store colours of the about-us page; it is LoadColorsObserver.
 */
typealias `AboutUsPresenter$loadColors$1` = LoadColorsObserver

/**
 * Subscriber of the about-us page: the page fills the web view, an error shows the generic
 * message, and either way the loading state ends.
 */
class `AboutUsPresenter$loadCustomPage$2`(@JvmField val `this$0`: AboutUsPresenter) : Subscriber<CustomPageResponse>() {
    override fun onNext(response: CustomPageResponse) {
        `this$0`.runOnUi(AboutUsPageLoader(1, response))
    }

    override fun onCompleted() {
        `this$0`.runOnUi(OnCompletedLoading)
    }

    override fun onError(e: Throwable) {
        // RxJava does not call onCompleted after onError, so the error path ends the loading state
        // itself.
        `this$0`.runOnUi(AboutUsPageLoader(0, this))
        `this$0`.runOnUi(OnErrorLoading)
    }
}
