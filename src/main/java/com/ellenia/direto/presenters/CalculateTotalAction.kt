/*
 * Pushes computed order totals into the review screen: it formats the total and delivery fee,
 * writes them to fragment fields and text views, refreshes the finish button state, then shows the
 * discount under at most one label. The label is picked in priority order: a loyalty benefit that
 * is not "menu_item", then a non-custom voucher, then a non-custom member-get-member discount,
 * otherwise none. Store and cart are read from the presenter, so they must already be loaded
 * before invoke runs.
 */
package com.ellenia.direto.presenters

import android.support.v7.app.ResourcesFlusher
import android.widget.TextView
import com.ellenia.direto.R
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.widgets.DeliveryTextView

class CalculateTotalAction(
    val presenter: ReviewOrderPresenter,
    val subtotal: Double,
    val total: Double,
    val deliveryFee: Double,
    val discount: Double,
) : (ReviewOrderFragment) -> Unit {

    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
            reviewOrderFragment.showSubtotal(subtotal)

            // One formatted string feeds mTotal, the total view and the finish button, so all
            // three show identical text.
            val formattedTotal = ResourcesFlusher.formatPrice(total)
            reviewOrderFragment.mTotalPrice = total
            reviewOrderFragment.mTotal = formattedTotal
            val totalTextView = reviewOrderFragment.requireView().findViewById<DeliveryTextView>(R.id.total)
            totalTextView.text = formattedTotal

            // atualiza o btn finalizar pedido
            val finishButtonTotalTextView = reviewOrderFragment.requireView().findViewById<TextView>(R.id.finishButtonTotal)
            finishButtonTotalTextView.text = formattedTotal

            //Preço da entrega
            val formattedDeliveryFee = ResourcesFlusher.formatPrice(deliveryFee)
            reviewOrderFragment.mDeliveryFee = formattedDeliveryFee
            val deliveryFeeTextView = reviewOrderFragment.requireView().findViewById<DeliveryTextView>(R.id.delivery_fee)
            deliveryFeeTextView.text = formattedDeliveryFee

            // Store, its minimum order and the cart must be non-null here, or the !! operators
            // throw.
            val merchantMinimumOrder = presenter.store!!.minimumOrder!!
            val subTotal = presenter.cartWithItems!!.cart!!.subtotalPrice
            // Takeout counts only when the address is takeout and the store has takeout delivery
            // disabled; a null address gives false.
            val isTakeout =
                presenter.address?.isTakeout == true && !presenter.store!!.settings.isTakeoutDeliveryEnabled
            reviewOrderFragment.updateFinishButtonState(merchantMinimumOrder, subTotal, isTakeout)

            if (presenter.cartWithItems?.cart?.userLoyalty?.isApplied == true && presenter.cartWithItems?.cart?.userLoyalty?.benefitType != "menu_item") {
                reviewOrderFragment.showLoyaltyApplied(ResourcesFlusher.formatPrice(discount))
            } else {
                if (presenter.cartWithItems?.cart?.voucher?.applied == true && presenter.cartWithItems?.cart?.voucher?.isCustom != true) {
                    reviewOrderFragment.showVoucherPrize(ResourcesFlusher.formatPrice(discount))
                } else {
                    if (presenter.cartWithItems?.cart?.memberGetMember?.applied == true && presenter.cartWithItems?.cart?.memberGetMember?.isCustom != true) {
                        reviewOrderFragment.showMemberGetMemberDiscount(ResourcesFlusher.formatPrice(discount))
                    }
                }
            }
    }
}
