/*
 * Drives the promotions screen. On creation it themes the view from the active store, listens for
 * two local broadcasts that trigger a reload, and fetches loyalty and member-get-member data from
 * the webservices. Every UI change is wrapped as an action on PromotionsFragment, which runs at
 * once when `view` is non-null and otherwise goes into the inherited `pendingActions`. Loyalty
 * results fill or hide the loyalty section. Member-get-member results are cached in
 * memberGetMemberCodeWrapper and rendered by showCode. A failed request shows a connection error
 * whose retry re-issues that same request, and onDestroy unregisters the receiver that onCreate
 * registered.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.support.constraint.Group
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.ResourcesFlusher
import android.text.Html
import android.view.View
import com.ellenia.direto.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.PromotionsFragment
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.wrapper.LoyaltyProgramResponse
import com.ellenia.direto.model.wrapper.MemberGetMemberCodeResponse
import com.ellenia.direto.model.wrapper.MemberGetMemberCodeWrapper
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.widgets.DeliveryTextView
import com.ellenia.direto.widgets.DoubleProgressBar
import unnamed.PromotionsFragmentAction
import rx.Subscriber
import rx.Subscription

class PromotionsPresenter : SimplePresenter<PromotionsFragment>() {

    /**
     * Holds the last member-get-member payload. onNext assigns it before calling showCode, so it
     * stays null until a response arrives and becomes null again if a response carries no data.
     */
    var memberGetMemberCodeWrapper: MemberGetMemberCodeWrapper? = null
    var storeRepository: StoreRepository? = null
    /**
     * Tracks only the loyalty request so that requestLoyalty can cancel an earlier one. The
     * member-get-member subscription is not stored here.
     */
    var subscription: Subscription? = null
    /**
     * A single receiver serves both the checkout and the order-status filters. Handler() binds to
     * the looper of the thread that runs onReceive, and the full reload starts 1000 ms later.
     */
    val reloadPromotionsBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Reload shortly after a checkout or an order status change
            Handler().postDelayed({ requestWebservice() }, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The repository comes from the application's component, resolved before super.onCreate
        // runs. The cast throws if the component is not a DaggerAppComponent.
        storeRepository = (DeliveryApplication.getInstance().appComponent as DaggerAppComponent).storeRepository()

        super.onCreate(savedInstanceState)
        // The active store id comes from preferences and falls back to 0 when none is saved. The
        // observer uses this presenter as lifecycle owner and re-applies the theme on every
        // emission.
        storeRepository!!.getBasicStore(AppPreferences.getInstance().getLong(AppPreferences.ACTIVE_STORE_ID, 0))
            .observe(this, Observer<BasicStore?> { store ->

                val themeAction: (PromotionsFragment) -> Unit = { view ->
                    if (store != null) {
                        // Only secondaryColor is used. A null store or a null color leaves the
                        // view untouched.
                        store.secondaryColor?.let { secondaryColor -> view.applyThemeColor(secondaryColor) }
                    }
                }
                // Runs at once if the view is attached, otherwise it is queued
                val currentView = view
                if (currentView != null) {
                    themeAction(currentView)
                } else {
                    pendingActions.add(themeAction)
                }

            })

        // The same receiver is registered under two filters, so either broadcast triggers the
        // delayed reload.
        LocalBroadcastManager.getInstance(app).registerReceiver(reloadPromotionsBroadcast, IntentFilter("CheckoutDone"))
        LocalBroadcastManager.getInstance(app).registerReceiver(reloadPromotionsBroadcast, IntentFilter("ChangeOrderStatusBroadcast"))
        // Starts the first load as soon as the receivers are in place.
        requestWebservice()
    }

    override fun onDestroy() {
        super.onDestroy()
        // LocalBroadcastManager.unregisterReceiver removes the receiver under every filter it was
        // registered with, so one call covers both registrations.
        LocalBroadcastManager.getInstance(app).unregisterReceiver(reloadPromotionsBroadcast)
    }

    /**
     * Runs HideLoadingAction first, then starts both requests. Their results arrive independently
     * and in no fixed order, and each request updates its own part of the screen.
     */
    fun requestWebservice() {
        val currentView = view
        if (currentView != null) {
            HideLoadingAction.invoke(currentView)
        } else {
            pendingActions.add(HideLoadingAction)
        }
        requestLoyalty()
        requestMemberGetMember()
    }

    /**
     * Applies the reset action and then the refresh action before subscribing, so a retry clears
     * the earlier code before the new response fills it in.
     */
    fun requestMemberGetMember() {
        val resetView = view
        if (resetView != null) {
            PromotionsFragmentAction.promotionsResetAction.invoke(resetView)
        } else {
            pendingActions.add(PromotionsFragmentAction.promotionsResetAction)
        }
        val refreshView = view
        if (refreshView != null) {
            PromotionsFragmentAction.promotionsRefreshAction.invoke(refreshView)
        } else {
            pendingActions.add(PromotionsFragmentAction.promotionsRefreshAction)
        }

        // Brand and store are sent in their encoded form from preferences. The returned
        // subscription is not kept, so repeated calls can have several requests open at once.
        DeliveryApplication.getInstance()
                .webservices
                .memberGetMemberCode(AppPreferences.getInstance().getBrandEncoded(app), AppPreferences.getInstance().getStoreEncoded(app))
                .compose(DefaultSchedulers<MemberGetMemberCodeResponse>())
                .subscribe(object : Subscriber<MemberGetMemberCodeResponse>() {
                    override fun onNext(memberGetMemberCodeResponse: MemberGetMemberCodeResponse) {
                        // data() may return null. showCode then receives null and shows the empty
                        // view.
                        memberGetMemberCodeWrapper = memberGetMemberCodeResponse.data()
                        showCode(memberGetMemberCodeWrapper)
                    }

                    // Under the Rx contract, either onCompleted or onError ends the stream, never
                    // both. So only one of the two terminal actions runs per request.
                    override fun onCompleted() {
                        val currentView = view
                        if (currentView != null) {
                            MemberGetMemberCompletedAction.invoke(currentView)
                        } else {
                            pendingActions.add(MemberGetMemberCompletedAction)
                        }
                    }

                    // Applies the error action first and then queues or shows the connection
                    // error. The order matters when both are added to pendingActions.
                    override fun onError(e: Throwable) {
                        val errorView = view
                        if (errorView != null) {
                            MemberGetMemberErrorAction.invoke(errorView)
                        } else {
                            pendingActions.add(MemberGetMemberErrorAction)
                        }
                        // The retry captures this error and calls requestMemberGetMember again,
                        // which resets and refreshes the view before resubscribing.
                        val retryAction: (PromotionsFragment) -> Unit = { view ->
                            view.showConnectionError(e, Runnable { this@PromotionsPresenter.requestMemberGetMember() })
                        }
                        val retryView = view
                        if (retryView != null) {
                            retryAction(retryView)
                        } else {
                            pendingActions.add(retryAction)
                        }
                    }
                })
    }

    fun requestLoyalty() {
        // Cancels any loyalty request still open, for example when a retry or a broadcast reload
        // overlaps an earlier call.
        subscription?.unsubscribe()
        subscription = DeliveryApplication.getInstance()
                .webservices
                .loyaltyInfo(AppPreferences.getInstance().getBrandEncoded(app), AppPreferences.getInstance().getStoreEncoded(app))
                .compose(DefaultSchedulers<LoyaltyProgramResponse>())
                .subscribe(object : OnNextSubscriber<LoyaltyProgramResponse>() {
                    override fun onNext(loyaltyProgramResponse: LoyaltyProgramResponse) {
                        // Either data or loyaltyprogramInfo may be null. Both cases lead to hiding
                        // the section.
                        val loyaltyProgramInfo = loyaltyProgramResponse.data?.loyaltyprogramInfo

                        // An isExpired of null fails the `== false` test. A program whose expiry
                        // is unknown is therefore hidden just like an expired one.
                        if (loyaltyProgramInfo != null && loyaltyProgramInfo.isExpired == false) {
                            // Stores the info on the fragment before updateLoyaltyPrizesText and
                            // updateDividerVisibility run, then shows the group. pendingPercent
                            // goes to the sub-progress and approvedPercent to the main progress,
                            // with null read as 0.0. For example, pending 30.0 and approved null
                            // yields a sub-progress of 30.0 and a progress of 0.0.
                            val loyaltyAction: (PromotionsFragment) -> Unit = { view ->
                                view.loyaltyProgramInfo = loyaltyProgramInfo
                                view.findViewById<Group>(R.id.loyalty_group).visibility = View.VISIBLE
                                view.findViewById<DeliveryTextView>(R.id.loyalty_description_txt).text = loyaltyProgramInfo.loyaltyprogram?.description

                                view.findViewById<DoubleProgressBar>(R.id.loyalty_progressbar).setSubProgressPercent(loyaltyProgramInfo.pendingPercent
                                        ?: 0.0)
                                view.findViewById<DoubleProgressBar>(R.id.loyalty_progressbar).setProgressPercent(loyaltyProgramInfo.approvedPercent
                                        ?: 0.0)

                                if (loyaltyProgramInfo.loyaltyprogram?.baseCountType == "spent_money_minimum_value") {
                                    // A count type of "spent_money_minimum_value" hides the bar.
                                    // Any other type, including null, shows it.
                                    view.findViewById<DoubleProgressBar>(R.id.loyalty_progressbar).visibility = View.GONE
                                } else {
                                    view.findViewById<DoubleProgressBar>(R.id.loyalty_progressbar).visibility = View.VISIBLE
                                }

                                view.updateLoyaltyPrizesText()
                                view.updateDividerVisibility()
                            }
                            val currentView = view
                            if (currentView != null) {
                                loyaltyAction(currentView)
                            } else {
                                pendingActions.add(loyaltyAction)
                            }
                        } else {
                            val currentView = view
                            if (currentView != null) {
                                HideLoyaltySectionAction.invoke(currentView)
                            } else {
                                pendingActions.add(HideLoyaltySectionAction)
                            }
                        }
                    }

                    // Runs only after a successful stream. On failure onError runs instead.
                    override fun onCompleted() {
                        val currentView = view
                        if (currentView != null) {
                            LoyaltyCompletedAction.invoke(currentView)
                        } else {
                            pendingActions.add(LoyaltyCompletedAction)
                        }
                    }

                    // The retry calls requestLoyalty, which unsubscribes this subscription before
                    // starting a new one.
                    override fun onError(e: Throwable) {
                        val retryAction: (PromotionsFragment) -> Unit = { view ->
                            view.showConnectionError(e, Runnable { this@PromotionsPresenter.requestLoyalty() })
                        }
                        val currentView = view
                        if (currentView != null) {
                            retryAction(currentView)
                        } else {
                            pendingActions.add(retryAction)
                        }
                    }
                })

    }

    /**
     * Shows the code only when the wrapper, its voucher and its user code are all non-null.
     * user_code() is read only once a voucher exists. Any missing part leads to the empty view
     * instead.
     */
    fun showCode(memberGetMemberCode: MemberGetMemberCodeWrapper?) {
        val voucher = memberGetMemberCode?.voucher()
        val userCode = if (memberGetMemberCode != null && voucher != null) memberGetMemberCode.user_code() else null
        if (memberGetMemberCode != null && voucher != null && userCode != null) {
            // A null prize count is read as 0, which skips the prizes line further down.
            val amount = memberGetMemberCode.prizes_to_redeem() ?: 0

            // The default title embeds the voucher's value text. A custom voucher switches to a
            // separate string resource that takes the same argument.
            var title = app.getString(R.string.member_get_member_code_title, ResourcesFlusher.voucherValueText(voucher, app))

            if (voucher.isCustom) {
                title = app.getString(R.string.member_get_member_code_title_custom_voucher, ResourcesFlusher.voucherValueText(voucher, app))
            }
            // The chosen title is copied into a val so that the queued lambda captures a fixed
            // value.
            val finalTitle = title

            // Shows the member-get-member group first, then fills the title, the description and
            // the code. The description string resource is parsed with Html.fromHtml so that its
            // markup is rendered.
            val showCodeAction: (PromotionsFragment) -> Unit = { view ->
                view.showMemberGetMemberGroup()

                view.findViewById<DeliveryTextView>(R.id.member_get_member_code_title).text = finalTitle
                view.findViewById<DeliveryTextView>(R.id.member_get_member_code_description).text =
                        Html.fromHtml(view.getString(R.string.member_get_member_code_description, ResourcesFlusher.voucherValueText(voucher, app)))
                view.findViewById<DeliveryTextView>(R.id.code).text = userCode.code()
            }
            val currentView = view
            if (currentView != null) {
                showCodeAction(currentView)
            } else {
                pendingActions.add(showCodeAction)
            }

            // Only a positive count fills and shows the prizes line. For amount 2,
            // getQuantityString picks the plural form for 2 and inserts 2 into it. At 0, the line
            // is left as it was.
            if (amount > 0) {
                val prizesAction: (PromotionsFragment) -> Unit = { view ->
                    val prizesToShare = view.resources.getQuantityString(R.plurals.member_get_member_prizes_to_redeem, amount, amount)
                    view.findViewById<DeliveryTextView>(R.id.prizes_to_redeem).text = prizesToShare
                    view.findViewById<DeliveryTextView>(R.id.prizes_to_redeem).visibility = View.VISIBLE
                }
                val prizesView = view
                if (prizesView != null) {
                    prizesAction(prizesView)
                } else {
                    pendingActions.add(prizesAction)
                }
            }
        } else {
            // Covers a null wrapper, a null voucher and a null user code alike.
            val currentView = view
            if (currentView != null) {
                ShowEmptyViewAction.invoke(currentView)
            } else {
                pendingActions.add(ShowEmptyViewAction)
            }
        }
    }

}
