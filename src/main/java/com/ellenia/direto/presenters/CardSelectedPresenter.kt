/*
 * Presenter for paying an order with one chosen card: it builds the payment form from the selected
 * card, passes it to the payment component for submission, and forwards every result to the
 * fragment through runOnUi. The component calls back into this presenter through
 * CheckoutMakerInterface for dialogs, terms, errors and the checkout-done view. onCreate wires the
 * component and store data, then observes store colour and order totals.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.text.Spanned
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.CardSelectedFragment
import com.ellenia.direto.interfaces.CheckoutMakerInterface
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.wrapper.MissingField
import com.ellenia.direto.model.wrapper.OnlinePaymentFormData
import com.ellenia.direto.model.wrapper.SubmitOrderResponse
import com.ellenia.direto.utils.CachedLiveData
import com.ellenia.direto.utils.CheckoutDoneDialogBuilder
import com.ellenia.direto.utils.OnNextSubscriber

class CardSelectedPresenter : SimplePresenter<CardSelectedFragment>(), CheckoutMakerInterface {

    /**
     * Must be assigned before payWithSelectedCard runs, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var selectedCard: Card

    /**
     * Assigned in onCreate; finishOrder and the totals observer both rely on it.
     */
    lateinit var component: PaymentPresenterComponent
    lateinit var basicStoreLiveData: LiveData<BasicStore>

    override fun showFillAdditionalUserInfoDialog(fields: List<MissingField>) = runOnUi { it.showFillAdditionalUserInfoDialog(fields) }

    /**
     * Submits through the component. On success, the response and the same formData go back to the
     * component, with this presenter passed as both collaborators.
     */
    fun finishOrder(formData: OnlinePaymentFormData) {
        runOnUi(CardSelectedFragment::hideLoading)

        component.finishOrder(this, formData, object : OnNextSubscriber<SubmitOrderResponse>() {

            override fun onNext(response: SubmitOrderResponse) {
                this@CardSelectedPresenter.runOnUi(CardSelectedFragment::showLoading)
                component.onGotFinishOrderResponse(this@CardSelectedPresenter, this@CardSelectedPresenter, response, formData)
            }

            // Every failure shows the same generic message string; the throwable's details are not
            // shown.
            override fun onError(e: Throwable) {

                this@CardSelectedPresenter.runOnUi(CardSelectedFragment::showLoading)
                this@CardSelectedPresenter.runOnUi {
                    val error = app.getString(R.string.generic_error)
                    it.showError(error)
                }
            }
        })
    }

    fun payWithSelectedCard() {
        // Always requests that the card be saved.
        val formData = OnlinePaymentFormData.builder().card(selectedCard).should_save_card(true).build()
        finishOrder(formData)
    }

    override fun showBillingAddressNeededDialog(formData: OnlinePaymentFormData) = runOnUi{ it.showBillingAddressNeededDialog(formData)}
    override fun showTerms(terms: Spanned) = runOnUi{ it.showTerms(terms)}
    override fun showError(error: String) = runOnUi { it.showError(error) }

    override fun onShowCheckoutDone(viewInfo: CheckoutDoneDialogBuilder.ViewInfo) = runOnUi { it.onShowCheckoutDone(viewInfo) }

    override fun onCreate(savedInstanceState: Bundle?) {
        val application = DeliveryApplication.getInstance()
        // The cast throws ClassCastException if the application's component is not a
        // DaggerAppComponent.
        val appComponent = application.appComponent as DaggerAppComponent

        // Both lateinit fields are set before super.onCreate and before the observers below read
        // them.
        component = appComponent.createPaymentPresenterComponent()
        basicStoreLiveData = appComponent.basicStoreLiveData

        super.onCreate(savedInstanceState)

        // A null store (or colour) is skipped, so the secondary color only changes once a store arrives.
        CachedLiveData(basicStoreLiveData).observe(this, Observer { store ->
            val color = store?.secondaryColor
            if (color != null) {

                runOnUi { it.applyColor(color) }
            }
        })

        // Reads the "total" key, so a map holding total = 42.5 shows 42.5; other keys are ignored.
        component.getTotals(this)
                .observe(this, Observer<Map<String, Double>> { stringDoubleMap ->
                    // A missing map or total is shown as zero
                    runOnUi { it.setOrderTotal(stringDoubleMap?.get("total") ?: 0.0) }
                })
    }
}
