/*
 * Drives the card entry step of checkout: the fragment pushes each edited field into four strings,
 * each edit redraws the card preview, and a number edit also starts a brand lookup. onCreate must
 * run first, since it fills the lateinit dependencies and starts observers that adjust the view
 * from the store, the address and the totals. finishOrder turns the strings into a Card and
 * submits the order through the payment component, whose answers return through the
 * CheckoutMakerInterface overrides. saveCard sends the same fields to the save-card endpoint and
 * closes the activity with the outcome.
 */
package com.ellenia.direto.presenters

import android.app.Activity
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.support.v7.app.ResourcesFlusher
import android.text.Spanned
import android.view.View
import android.widget.CheckBox
import com.ellenia.direto.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.extensions.ga
import com.ellenia.direto.fragments.CardDetailsFragment
import com.ellenia.direto.interfaces.CheckoutMakerInterface
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.direto.model.wrapper.CardBrandResponse
import com.ellenia.direto.model.wrapper.MissingField
import com.ellenia.direto.model.wrapper.OnlinePaymentFormData
import com.ellenia.direto.model.wrapper.SubmitOrderResponse
import com.ellenia.direto.modules.AppModule
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.utils.CachedLiveData
import com.ellenia.direto.utils.CheckoutDoneDialogBuilder
import com.ellenia.direto.utils.OnNextSubscriber
import rx.Subscription
import rx.functions.Action0
import rx.functions.Action1
import unnamed.BillingAddressViewAction
import unnamed.FieldValidator
import dagger.internal.Preconditions

class CardDetailsPresenter : SimplePresenter<CardDetailsFragment>(), CheckoutMakerInterface {
    lateinit var storeLiveData: LiveData<Store>
    /**
     * Active store id, read in onCreate, and 0 when no store preference is stored.
     */
    private var storeId: Long = 0
    lateinit var appPreferences: AppPreferences
    lateinit var mAddressRepository: AddressRepository
    lateinit var component: PaymentPresenterComponent
    lateinit var webservices: Webservices
    var billingAddress: Address? = null
    /**
     * Guards the automatic advance in onCardCvvChanged.
     */
    var isSubmitting: Boolean = false
    /**
     * The running brand lookup, kept so that a newer card number can cancel it.
     */
    var subscription: Subscription? = null

    /**
     * Raw values as typed; finishOrder and saveCard read them directly, so expiry must have the
     * month/year form by then.
     */
    var cardNumber: String = ""
    var holderName: String = ""
    var expiry: String = ""
    var cvc: String = ""
    /**
     * When true, finishOrder takes the billing address from the observed address; when false,
     * billingAddress keeps whatever it already holds.
     */
    @JvmField var shouldUpdateBillingAddress = true

    /**
     * The form step that validateCvv checks, 1 to 4, matching the keys of brandValidators.
     */
    var brandIndex: Int = 1
    /**
     * A number starting with any of these prefixes may advance by itself once the CVV reaches
     * three digits.
     */
    val brandPrefixes = listOf("51", "55", "4")

    val firstBrandValidator = FieldValidator.cardNumberCheck
    val secondBrandValidator = FieldValidator.nameLengthCheck
    val thirdBrandValidator = FieldValidator.expiryDateCheck
    val fourthBrandValidator = FieldValidator.minLengthCheck

    val brandValidators = mapOf(
        1 to firstBrandValidator,
        2 to secondBrandValidator,
        3 to thirdBrandValidator,
        4 to fourthBrandValidator
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are pulled from the application component here, so the other methods can
        // only run after onCreate.
        val component = DeliveryApplication.getInstance().appComponent as DaggerAppComponent

        storeLiveData = component.getStoreLiveData()
        val preferences = AppModule.getAppPreferences()
        // Throws a NullPointerException with this message when the module returns no preferences.
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method")
        appPreferences = preferences
        val storeRepository = component.getStoreRepository().get()
        val userRepository = component.getUserRepository().get()
        val cartRepository = component.getCartRepository().get()
        mAddressRepository = component.getAddressRepository().get()
        // The field keeps the payment component used by finishOrder and by the totals observer,
        // while the local val is the application component.
        this.component = component.createPaymentPresenterComponent()
        webservices = component.getWebservices()
        super.onCreate(savedInstanceState)

        storeId = appPreferences.getPreference(AppPreferences.ACTIVE_STORE_ID, 0L)

        // A missing store tints with an empty name and leaves the save-card checkbox shown.
        CachedLiveData(storeLiveData).observe(this, Observer { store ->
            view { setTintButtons(store?.getName() ?: "") }
            view { showSaveCardCheckbox(store?.saveCardAvailable ?: true) }
        })

        // A takeout address hides the billing checkbox, and any other value, null included, shows
        // it; the choice is always stored in the fragment field, but the checkbox itself is
        // changed only when isReadyToFinish is true.
        mAddressRepository.observeAddress(storeId).observe(this, Observer {
            if (it != null && it.isTakeout) {
                view {
                    mBillingAddressCheckboxVisibility = View.GONE

                    if (isReadyToFinish) {
                        val addressCheckbox = requireView().findViewById<CheckBox>(R.id.billing_address_checkbox)
                        addressCheckbox.visibility = mBillingAddressCheckboxVisibility
                    }
                }
            } else {
                view {
                    mBillingAddressCheckboxVisibility = View.VISIBLE

                    if (isReadyToFinish) {
                        val addressCheckbox = requireView().findViewById<CheckBox>(R.id.billing_address_checkbox)
                        addressCheckbox.visibility = mBillingAddressCheckboxVisibility
                    }
                }
            }
        })
        // A null map or a missing total key shows 0.0.
        this.component.getTotals(this).observe(this, Observer { priceMap ->
            view {
                showTotal(priceMap?.get("total") ?: 0.0)
            }
        })
    }

    // Validates the field of the current step: 1 number, 2 holder name, 3 expiry, 4 cvc
    fun validateCvv() {
        val value = when (brandIndex) {
            1 -> cardNumber
            2 -> holderName
            3 -> expiry
            4 -> cvc
            else -> ""
        }

        // A brandIndex outside 1 to 4 finds no validator, so the else branch runs and the form
        // goes straight to nextOrFinish.
        val validator = brandValidators[brandIndex]

        if (validator != null && !validator(value)) view { showFieldError() }
        else view { nextOrFinish() }
    }

    /**
     * Every field change ends here, so the preview always shows all four values and any earlier
     * field error is cleared.
     */
    fun updateViewWithCardDetails() {
        view {
            updateCardPreview(cardNumber, holderName, expiry, cvc)
        }

        view {
            hideFieldError()
        }
    }

    /**
     * The preview is redrawn with the new number at once; the brand image follows whenever the
     * lookup answers.
     */
    fun onCardNumberChanged(cardNumber: String) {
        // Only the brand of the latest number is shown, so a running lookup is dropped.
        subscription?.unsubscribe()
        subscription = webservices.cardBrand(appPreferences.getBrandEncoded(app), appPreferences.getStoreEncoded(app), cardNumber)
            .compose(DefaultSchedulers<CardBrandResponse>())
            .subscribe(`CardDetailsPresenter$onCardNumberChanged$1`(this))
        this.cardNumber = cardNumber
        updateViewWithCardDetails()
    }

    fun onCardHolderNameChanged(holderName: String) {
        this.holderName = holderName
        updateViewWithCardDetails()
    }

    fun onCardExpiryChanged(expiry: String) {
        this.expiry = expiry
        updateViewWithCardDetails()
    }

    /**
     * A complete three-digit CVV of a known brand moves the form on by itself, once.
     */
    fun onCardCvvChanged(cvc: String) {
        this.cvc = cvc
        updateViewWithCardDetails()
        // Example: number 5512... with cvc 123 matches the 55 prefix and advances, while 5212...
        // or 3782... matches no prefix and waits for the user.
        if (cvc.length == 3 && brandPrefixes.any { cardNumber.startsWith(it) } && !isSubmitting) {
            isSubmitting = true
            runOnUi(`CardDetailsPresenter$onCardCvvChanged$2`)
        }
    }

    /**
     * Null data makes finishOrder build the payment form from the typed fields.
     */
    fun onFinishOrderClicked(shouldSaveCard: Boolean) {
        ResourcesFlusher.logEvent(ga, "add_card", "finalize")
        finishOrder(null, shouldSaveCard)
    }

    /**
     * A checked box means another billing address than the delivery one: the picker opens for it.
     * Unchecked, the delivery address is the billing address again at checkout.
     */
    fun onBillingAddressCheckedChanged(checked: Boolean) {
        ResourcesFlusher.logEvent(ga, "add_card", "set_billing_address")
        // finishOrder reads this flag: false keeps the current billingAddress, true overwrites it
        // from the observed address.
        shouldUpdateBillingAddress = !checked
        runOnUi(if (shouldUpdateBillingAddress) BillingAddressViewAction.CHANGE_BILLING_ADDRESS else BillingAddressViewAction.USE_MAIN_ADDRESS)
    }

    fun onSaveCardCheckedChanged(checked: Boolean) {
        // Only unchecking is logged; whether the card is saved is decided by the shouldSaveCard
        // passed to onFinishOrderClicked.
        if (!checked) {
            ResourcesFlusher.logEvent(ga, "add_card", "not_save")
        }
    }

    fun onSaveCardClicked() {
        saveCard()
    }

    override fun showFillAdditionalUserInfoDialog(missingFields: List<MissingField>) {
        view {
            showProfileIncompleteDialog(missingFields)
        }
    }

    override fun showBillingAddressNeededDialog(paymentData: OnlinePaymentFormData) {
        view {
            showBillingAddressDialog(paymentData)
        }
    }

    /**
     * Terms are shown through the view's error display.
     */
    override fun showTerms(terms: Spanned) {
        view {
            showError(terms)
        }
    }

    override fun showError(error: String) {
        view {
            // Inside view the fragment is the receiver, so this calls the fragment's showError,
            // not this override.
            showError(error)
        }
    }

    override fun onShowCheckoutDone(viewInfo: CheckoutDoneDialogBuilder.ViewInfo) {
        view {
            // Locks portrait and flags the checkout-done state before building the dialog;
            // activity!! throws if the fragment is detached.
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            mShowingCheckoutDone = true
            val dialogBuilder = CheckoutDoneDialogBuilder(activity!!, viewInfo)
            // The finish button dismisses the dialog and returns to the store.
            dialogBuilder.onFinishButtonClickListener = { dialog, _ ->
                dialog.dismiss()
                openStore()
            }
            dialogHolder = dialogBuilder.createDialogHolder()
            dialogHolder!!.dialog.show()
        }
    }

    fun finishOrder(data: OnlinePaymentFormData?, shouldSaveCard: Boolean) {
        // The whole submission runs inside this observer, so it happens for each address the
        // observer receives, null included.
        val addressLiveData = CachedLiveData(mAddressRepository.observeAddress(storeId))
        addressLiveData.observe(this, Observer { address ->
            if (shouldUpdateBillingAddress) {
                // Null or takeout gives no billing address, and a delivery address becomes the
                // billing address.
                billingAddress = (
                    if (address == null || address.isTakeout) null
                    else address
                )
            }

            // Expiry is split on the slash: 07/26 gives month 7 and year 26. Without a slash the
            // [1] index throws, and non-digits such as spaces make toInt throw.
            val cardBuilder = Card.builder()
                .setNumber(cardNumber)
                .setHolderName(holderName)
                .setExpMonth(expiry.split("/")[0].toInt())
                .setExpYear(expiry.split("/")[1].toInt())
                .setBillingAddress(billingAddress)
                .setCvc(cvc)

            // Data that is passed in is submitted as it is, and the card built above is then
            // unused.
            val formData = data ?: OnlinePaymentFormData.builder()
                .card(cardBuilder.build())
                .should_save_card(shouldSaveCard)
                .build()

            view { showLoading() }
            // The loading shown above is hidden on either outcome; a null response throws at t!!.
            val nextSubscriber = object : OnNextSubscriber<SubmitOrderResponse>() {
                override fun onNext(t: SubmitOrderResponse?) {

                    view { hideLoading() }

                    component.onGotFinishOrderResponse(
                        this@CardDetailsPresenter,
                        this@CardDetailsPresenter,
                        t!!,
                        formData
                    )
                }

                override fun onError(error: Throwable?) {

                    // Any failure shows the generic error string, not the message of the error.
                    view { showError(app.getString(R.string.generic_error)) }

                    view { hideLoading() }
                }
            }

            // The same formData is later handed to onGotFinishOrderResponse, so the submit step
            // and the response step see one request.
            component.finishOrder(this, formData, nextSubscriber)
        })
    }

    fun saveCard() {
        // Built like the card in finishOrder, with the same expiry parsing and the same
        // exceptions.
        val saveCardRequest = Card.builder()
            .setNumber(cardNumber)
            .setHolderName(holderName)
            .setExpMonth(expiry.split("/")[0].toInt())
            .setExpYear(expiry.split("/")[1].toInt())
            .setBillingAddress(billingAddress)
            .setCvc(cvc)
            .build()

        // The request body is nested, with holder_name at the top and number, exp_year, exp_month
        // and cvc under card.
        val numberMap = mapOf(
            Pair("number", saveCardRequest.number()),
            Pair("exp_year", saveCardRequest.expYear()),
            Pair("exp_month", saveCardRequest.expMonth()),
            Pair("cvc", saveCardRequest.cvc())
        )
        val params = mapOf(
            Pair("holder_name", saveCardRequest.holderName()),
            Pair("card", numberMap)
        )

        // Loading shows on subscribe and hides on unsubscribe, which RxJava 1 also triggers after
        // success or error, so every outcome clears it.
        DeliveryApplication.getInstance().webservices.saveUserCard(
            AppPreferences.getInstance().getBrandEncoded(app),
            AppPreferences.getInstance().getStoreEncoded(app),
            params
        )
            .compose(DefaultSchedulers<BasicResponse>())
            .doOnSubscribe(saveRequestSubscriptionCallback())
            .doOnUnsubscribe(saveRequestUnsubscriptionCallback())
            .subscribe(saveCardSuccessCallback(), saveCardErrorCallback())
    }

    /**
     * Retry calls saveCard again, rebuilding the request from the current fields.
     */
    private fun saveCardErrorCallback() =
        Action1<Throwable> { view { showConnectionError(it, Runnable { saveCard() }) } }

    /**
     * The activity always finishes with RESULT_OK; the saved_card extra tells whether the status
     * was Success, and the message defaults to an empty string.
     */
    private fun saveCardSuccessCallback() = Action1<BasicResponse> {
        view {
            val response = Intent()
            response.putExtra("saved_card", it.statusType == BaseResponse.Status.Success)
            response.putExtra("saved_card_error_msg", it.message.orEmpty())

            activity?.setResult(Activity.RESULT_OK, response)
            activity?.finish()
        }
    }

    private fun saveRequestSubscriptionCallback() = Action0 {
        view {
            showLoading()
        }
    }

    private fun saveRequestUnsubscriptionCallback() = Action0 {
        view {
            hideLoading()
        }
    }
}
