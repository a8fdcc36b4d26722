/*
 * Sends a voucher code with the cart id and items for the current brand and store. It stores the
 * subscription on the presenter and hands results to the voucher subscriber. requestTime is kept
 * so the response can be tied to this request, and a null store throws.
 */
package com.ellenia.direto.presenters

import app.util.AppUtils
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties

internal class ReviewOrderPresenterVoucherRequest(
    presenter: ReviewOrderPresenter,
    private val voucherCode: String,
    private val cartId: String,
    private val items: List<ItemWithProperties>,
    val requestTime: Long
) : () -> Unit {

    val presenter: ReviewOrderPresenter = presenter

    override fun invoke() {
        presenter.subscription =
            AppUtils.subscribeOnDefault(DeliveryApplication.getInstance().webservices.voucherCode(
                AppPreferences.getInstance().getBrandEncoded(presenter.app), presenter.store!!.encodedName, voucherCode, cartId, items)
            ).subscribe(ReviewOrderPresenterVoucherSubscriber(this))
    }
}
