/*
 * Shows a checkout screen for the single card passed in the "card" argument, hands that card to
 * the presenter, and lets the user pay with it or go back to the store. The presenter drives the
 * screen through the CheckoutMakerInterface callbacks: the sending state, errors, dialogs for
 * missing user info or a billing address, and the completion dialog. Those dialogs open other
 * activities with request codes 2 and 3. In onActivityResult, code 2 retries the payment, and code
 * 3 rebuilds the payment form with the chosen billing address and finishes the order. From
 * Lollipop on, onCreate sets the window enter transitions, and ResumePostponedTransitionListener
 * starts them once the card preview is about to draw.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.support.v4.view.ViewCompat
import android.support.v7.app.ResourcesFlusher
import android.text.Spanned
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import com.ellenia.direto.R
import com.ellenia.direto.activities.StoreActivity
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.bindViewWithCard
import com.ellenia.direto.extensions.getGa3
import com.ellenia.direto.interfaces.CheckoutMakerInterface
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.`$$AutoValue_Card`
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.MissingField
import com.ellenia.direto.model.wrapper.OnlinePaymentFormData
import com.ellenia.direto.presenters.CardSelectedPresenter
import com.ellenia.direto.utils.CheckoutDoneDialogBuilder
import com.ellenia.direto.utils.CheckoutMakerHelper
import icepick.State
import kotlinx.android.synthetic.main.fragment_card_selected.*
import java.util.Locale

class CardSelectedFragment : BasePresenterFragment(), CheckoutMakerInterface {

    /**
     * Non-null only while the sending-order dialog is up; hideLoading creates it and showLoading
     * dismisses it and sets it back to null.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * Saved when the billing-address dialog is confirmed and read back in onActivityResult for
     * request code 3, where it is dereferenced with !!.
     */
    private var paymentFormData: OnlinePaymentFormData? = null

    /**
     * Saved and restored with the instance state through icepick; it becomes true when the
     * completion dialog is shown.
     */
    @JvmField
    @State
    var mShowingCheckoutDone = false

    private var dialogHolder: CheckoutDoneDialogBuilder.DialogHolder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_card_selected, container, false)
    }

    override fun setupViews() {
        // The cast throws if the "card" argument is missing, so this fragment must be created with
        // a Card under that key.
        val card = arguments?.getParcelable<Card>("card") as Card
        (presenter as CardSelectedPresenter).selectedCard = card
        ResourcesFlusher.setupInActivity(toolbar, appCompatActivity)
        bindViewWithCard()(card, card_preview)

        // Nickname with its first letter upper-cased
        val autoValueCard = card as `$$AutoValue_Card`
        // If cardNickname is null, let yields null and that null is passed to the format string.
        card_selected_text.text = getString(R.string.card_selected_text,
                autoValueCard.cardNickname?.let { it.take(1).toUpperCase(Locale.getDefault()) + it.drop(1) },
                autoValueCard.cardMaskedNumber)

        // The shared-element transition can only animate the preview if the launching screen uses
        // the same transition name.
        ViewCompat.setTransitionName(card_preview, getString(R.string.card_preview_transition_name))

        card_preview.viewTreeObserver.addOnPreDrawListener(ResumePostponedTransitionListener(this))

        finish_order.setOnClickListener {
            val p = presenter as CardSelectedPresenter
            // Despite its name, hideLoading puts up the blocking progress dialog and the "wait"
            // label before the payment request is sent.
            hideLoading()
            p.payWithSelectedCard()
        }

        close_button.setOnClickListener( {
            openStore()
        })

    }

    // Goes back to the active store, clearing the activities above it
    private fun openStore() {
        val activity = appCompatActivity
        // Falls back to 0 when no store id has been saved.
        val storeId = AppPreferences.getInstance().getLong("store_id", 0L)
        val intent = Intent(activity, StoreActivity::class.java)
        // With CLEAR_TOP, an existing StoreActivity in the task is brought forward and the
        // activities above it are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val bundle = Bundle()
        bundle.putLong("active_store", storeId ?: 0L)
        intent.putExtras(bundle)
        startActivity(intent, null)
    }

    override fun createPresenter(): BasePresenter {
        return CardSelectedPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window transitions exist only from Lollipop, so older versions keep the default
        // animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity!!.window.enterTransition = TransitionSet().addTransition(getFade()).addTransition(getSlide())
            activity!!.window.sharedElementEnterTransition = TransitionSet().addTransition(getmChangeBounds())
        }
    }

    /**
     * Like getSlide and getmChangeBounds, this returns null below Lollipop and is only called from
     * the version-checked block in onCreate.
     */
    private fun getFade(): Transition? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Fade().addTarget(R.id.card_selected_text).addTarget(R.id.close_button)
        } else {
            return null
        }
    }

    private fun getSlide(): Transition? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Slide().addTarget(R.id.finish_order)
                    .setInterpolator(DecelerateInterpolator())
        } else {
            return null
        }
    }

    private fun getmChangeBounds(): Transition? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return ChangeBounds().setInterpolator(DecelerateInterpolator())
        } else {
            return null
        }
    }

    fun applyColor(hexColor: String) {
        // Color.parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException
        // on anything it cannot parse.
        val color = Color.parseColor(hexColor)
        ResourcesFlusher.setStatusBarColor(activity, color, true)
        toolbar.setBackgroundColor(color)
        val finishButton = finish_order
        ResourcesFlusher.tint(finishButton, color)
        val creditCards = title
        // Index 0 is the start/left compound drawable of title, which must be set or this line
        // fails on null.
        creditCards.compoundDrawables[0].setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
    }

    fun setOrderTotal(orderTotal: Double) {
        finish_order_btn_order_total.text = ResourcesFlusher.formatPrice(context, orderTotal)
    }

    override fun showError(error: String) {
        Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
    }

    override fun hideLoading() {
        finish_order_btn_text.text = getString(R.string.wait)

        // Show a blocking progress dialog while the order is being sent
        if (!appCompatActivity.isFinishing && progressDialog == null) {
            // Indeterminate and not cancelable, so only showLoading removes it.
            progressDialog = ProgressDialog.show(appCompatActivity, resources.getString(R.string.loading), resources.getString(R.string.sending_order), true, false)
            progressDialog!!.show()
        }
    }

    /**
     * This can be called repeatedly. Resetting to null lets the next hideLoading create a fresh
     * dialog.
     */
    override fun showLoading() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
        // Restores the button label that hideLoading replaced with the wait text.
        finish_order_btn_text.text = getString(R.string.finish_order)
    }

    override fun showFillAdditionalUserInfoDialog(missingFields: List<MissingField>) {
        CheckoutMakerHelper.showFillAdditionalUserInfoDialog(this, missingFields) { _ ->
            val intent = Intent(appCompatActivity, DeliveryActivity::class.java)
            intent.putExtra("fragment_name", FillAdditionalUserInfoFragment::class.java.name)

            // Joins the field names with a trailing comma; for example, fields A and B give
            // "A,B,".
            val missingFieldsToString = StringBuilder()
            for (missingField in missingFields)
                missingFieldsToString.append(missingField.name()).append(",")
            intent.putExtra("missing_fields", missingFieldsToString.toString())


            // Request code 2 is handled in onActivityResult, which retries the payment only on
            // RESULT_OK.
            startActivityForResult(intent, 2)
        }

    }

    override fun showBillingAddressNeededDialog(onlinePaymentFormData: OnlinePaymentFormData) {
        ResourcesFlusher.logEvent(getGa3(), "address", "view")
        CheckoutMakerHelper.showBillingAddressNeededDialog(this, onlinePaymentFormData) { _ ->
            val addressIntent = IntentsFactory.instance.createAddressIntent(activity, true, "")
            // Kept so the request code 3 result can rebuild this form around the card with its new
            // billing address.
            paymentFormData = onlinePaymentFormData
            startActivityForResult(addressIntent, 3)
        }
    }

    override fun showTerms(termsOfUse: Spanned) {
        CheckoutMakerHelper.showDialogError(this, termsOfUse)
    }

    override fun onShowCheckoutDone(viewInfo: CheckoutDoneDialogBuilder.ViewInfo) {
        // Locks the screen to portrait while the completion dialog is up.
        activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        mShowingCheckoutDone = true
        dialogHolder = CheckoutDoneDialogBuilder(activity!!, viewInfo)
                .apply {
                    // The finish button dismisses the dialog and returns to the store, clearing
                    // the activities above it.
                    onFinishButtonClickListener = { dialog, view ->
                        dialog.dismiss()
                        openStore()
                    }
                }.createDialogHolder()

        dialogHolder!!.dialog.show()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK)
                (presenter as CardSelectedPresenter).payWithSelectedCard()
        } else if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the address screen must return data holding the address under
                // RESULT_ADDRESS_KEY.
                val address = data!!.getParcelableExtra<Address>(AddressParentFragment.RESULT_ADDRESS_KEY)
                //PaymentFormData
                val onlinePaymentFormData = paymentFormData!!
                //New card with billing address
                val cardBuilder = Card.toBuilder(onlinePaymentFormData.card()) as `$$AutoValue_Card`.Builder
                // The saved card is copied with the returned address as its billing address, and
                // the form data is then copied with that card, keeping its other fields.
                cardBuilder.billingAddress = address
                val card = cardBuilder.build()
                val formData = OnlinePaymentFormData.builder(paymentFormData).card(card).build()

                //Finish order
                (presenter as CardSelectedPresenter).finishOrder(formData)
            } else {
                // Cancelling the address screen closes the whole activity, not only this fragment.
                activity!!.finish()
            }
        }
    }

}
