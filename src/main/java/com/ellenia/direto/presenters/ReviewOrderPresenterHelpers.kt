/*
 * Holds the small context objects and function objects that the review presenter passes to
 * repositories, web subscribers and runOnUi. Each context class carries a presenter, a callback or
 * a response from where it is created to the action that later uses it. The (ReviewOrderFragment)
 * -> Unit objects run on the fragment, while the () -> Unit steps run on the presenter side. The
 * address check and the loyalty load start web calls whose subscribers report back through the
 * presenter.
 */
package com.ellenia.direto.presenters

import app.util.AppUtils
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.wrapper.UserHasMemberGetMemberResponse
import com.ellenia.direto.model.wrapper.UserLoyaltyResponse
import com.ellenia.direto.model.wrapper.VoucherCodeResponse
import rx.Subscriber
import unnamed.ReviewOrderAddressError
import kotlin.jvm.internal.Ref

/**
 * What CartDetailsAction shows of a loaded cart: the order summary text and the cart itself.
 */
class GotCartContext(val presenter: ReviewOrderPresenter, val builder: StringBuilder, val cartRef: Ref.ObjectRef<Cart?>)

/**
 * The member-get-member voucher found for the user, to apply once the cart has no other discount.
 */
class GotMemberGetMemberContext(val presenter: ReviewOrderPresenter, val memberId: Long, val response: UserHasMemberGetMemberResponse)

/**
 * The answer of a valid voucher code.
 */
class GotVoucherContext(val response: VoucherCodeResponse)

/**
 * The callback to run once the loyalty discount is off the cart.
 */
class RemoveAppliedLoyaltyContext(val callback: () -> Unit)

/**
 * The callback to run once the member-get-member discount is off the cart.
 */
class RemoveAppliedMemberGetMemberContext(val callback: () -> Unit)

/**
 * The callback to run once the voucher is off the cart.
 */
class RemoveAppliedVoucherContext(val callback: () -> Unit)

/**
 * The end of a voucher request: the loading state goes away.
 */
object ReviewOrderPresenterVoucherCompletedAction : (ReviewOrderFragment) -> Unit {
    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        reviewOrderFragment.showLoading()
    }
}

/**
 * Ordering now rather than at a scheduled time; it is SelectOrderNowAction.
 */
typealias `ReviewOrderPresenter$onSelectOrderNow$1` = SelectOrderNowAction

/**
 * Saving an address picked on the review screen for the store.
 */
class ReviewOrderPresenterSaveAddress1(val presenter: ReviewOrderPresenter, private val address: Address) {
    fun getAddress(): Address = address
}

/**
 * Once a view is attached, the totals are recalculated for the new address.
 */
class ReviewOrderPresenterSetupAddressObserver1(val presenter: ReviewOrderPresenter) : () -> Unit {
    /**
     * Runs a ReviewOrderPresenterSetupAddressObserver3 with this object as its outer.
     */
    override fun invoke() {
        ReviewOrderPresenterSetupAddressObserver3(this)()
    }
}

/**
 * Reaches the presenter through the ReviewOrderPresenterSetupAddressObserver3 it was given and
 * that one's own outer, then recalculates the totals.
 */
class ReviewOrderPresenterSetupAddressObserverAction(private val outer: ReviewOrderPresenterSetupAddressObserver3) : () -> Unit {
    override fun invoke() {
        outer.outer.presenter.updateTotal()
    }
}

/**
 * Checks the delivery address with the store before the payment step; CheckAddressSubscriber
 * handles the answer.
 */
class CheckAddressAndGoToPaymentsStep(val presenter: ReviewOrderPresenter, private val address: Address) : () -> Unit {
    override fun invoke() {
        // Sends nothing when no store is held.
        val store = presenter.store ?: return
        val params = HashMap<String, String>()
        // zipcode is used before zipCode; every missing field is sent as an empty string.
        params["zipcode"] = address.zipcode ?: address.zipCode ?: ""
        params["street"] = address.street ?: ""
        params["number"] = address.number ?: ""
        params["neighborhood"] = address.neighborhood ?: ""
        params["city"] = address.city ?: ""
        params["state"] = address.state ?: ""
        // The coordinates are sent twice, under geo_lat and geo_lng and again under lat and lng.
        params["geo_lat"] = address.lat ?: ""
        params["geo_lng"] = address.lng ?: ""
        params["complement"] = address.complement ?: ""
        params["lat"] = address.lat ?: ""
        params["lng"] = address.lng ?: ""
        val brand = AppPreferences.getInstance().getBrandEncoded(presenter.app)
        // Kept in cartSubscription so the presenter's onDestroy can end it.
        presenter.cartSubscription = AppUtils.subscribeOnDefault(presenter.app.webservices.checkAddress(brand, store.encodedName, params))
                .subscribe(CheckAddressSubscriber(this, address))
    }
}

/**
 * The generic error of a failed address check.
 */
class `ReviewOrderPresenter$checkAddressAndGoToPayments$1$4`(@JvmField val parent: CheckAddressAndGoToPaymentsStep) : () -> Unit {
    override fun invoke() {
        // Posts ReviewOrderAddressError with 1 and with this object.
        parent.presenter.runOnUi(ReviewOrderAddressError(1, this))
    }
}

/**
 * The user's loyalty answer; a failure offers a retry for the same user.
 */
class LoadLoyaltySubscriber(val presenter: ReviewOrderPresenter, val userId: Long) : Subscriber<UserLoyaltyResponse>() {
    override fun onNext(response: UserLoyaltyResponse) {
        presenter.handleLoyaltyResponse(userId, response)
    }

    override fun onCompleted() {
        presenter.runOnUi(LoadLoyaltyCompleted())
    }

    override fun onError(throwable: Throwable) {
        // The action holds this subscriber, so the retry built from it can reach the same userId.
        presenter.runOnUi(LoadLoyaltyErrorAction(this, throwable))
    }
}

/**
 * Shows a failed loyalty request with its retry.
 */
class LoadLoyaltyErrorAction(val subscriber: LoadLoyaltySubscriber, private val throwable: Throwable) : (ReviewOrderFragment) -> Unit {
    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        reviewOrderFragment.showConnectionError(throwable, LoadLoyaltyRetry(this))
    }
}
