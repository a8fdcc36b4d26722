/*
 * Walks the user through card number, holder name, expiry and CVV on a ViewPager, one field per
 * page, while a card preview mirrors the input and flips to its back for the CVV. Edits and taps
 * are forwarded to CardDetailsPresenter, and the public methods here redraw the preview, the
 * errors, the brand artwork and the loading state in response. currentPosition and lastHint follow
 * the visible page and drive the flip. After the last page the form switches to a finish mode
 * showing either the order controls or the save-card button. A hidden phony_form copies the
 * complete card for autofill and feeds autofilled text back into the pager. The billing-address
 * and incomplete-profile flows leave for other activities and resume in onActivityResult, using
 * form data kept in Icepick state.
 */
package com.ellenia.direto.fragments

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.support.transition.Fade
import android.support.transition.Slide
import android.support.transition.TransitionManager
import android.support.transition.TransitionSet
import android.support.v4.app.ActivityCompat
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.view.ViewCompat
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.CardView
import android.text.InputType
import android.text.Spanned
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.BounceInterpolator
import android.view.autofill.AutofillManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.activities.AddressActivity
import com.ellenia.direto.activities.StoreActivity
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.DeliveryImageUrl
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.MissingField
import com.ellenia.direto.model.wrapper.OnlinePaymentFormData
import com.ellenia.direto.presenters.CardDetailsPresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.CheckoutDoneDialogBuilder
import com.ellenia.direto.utils.InputMask
import com.ellenia.direto.utils.SimplePagerAdapter
import com.ellenia.direto.utils.TextChangeObserver
import com.ellenia.direto.widgets.GenericMaskedInput
import com.jakewharton.rxbinding.view.focusChanges
import com.jakewharton.rxbinding.view.layoutChanges

import icepick.State

import kotlinx.android.synthetic.main.card_details_field.view.*
import kotlinx.android.synthetic.main.fragment_card_details.*
import kotlinx.android.synthetic.main.fragment_card_details.view.*

import rx.functions.Action1

/**
 * Presents a form to input credit card details, and possibly a place to choose the billing address.
 */
class CardDetailsFragment : BasePresenterFragment() {

    /**
     * Request codes for startActivityForResult; onActivityResult branches on them to finish the
     * order with a picked address, retry the order, or store a billing address for saving the
     * card.
     */
    companion object {
        private const val REQUEST_BILLING_ADDRESS_SELECTED = 5
        private const val REQUEST_TRY_BILLING_ADDRESS_SELECTED = 6
        private const val REQUEST_BILLING_ADDRESS_TO_SAVE_CARD = 7

        /**
         * Opens AddressActivity hosting AddressParentFragment to choose a billing address. The
         * form data is parked in the fragment's saved state first, because onActivityResult needs
         * its card to attach the chosen address, and the fragment may be recreated while the
         * picker is open.
         */
        fun openAddressPicker(
            cardDetailsFragment: CardDetailsFragment,
            formData: OnlinePaymentFormData
        ) {
            val activity = cardDetailsFragment.activity
            val activityTitle = cardDetailsFragment.getString(R.string.choose_billing_address)

            val intent = Intent(activity, AddressActivity::class.java)
            intent.putExtra("fragment_name", AddressParentFragment::class.java.name)
            // The title extra is added only for a non-empty string, so an empty resource leaves
            // the picker with its own title.
            if (activityTitle.isNotEmpty()) {
                intent.putExtra(AddressParentFragment.TITLE_KEY, activityTitle)
            }
            intent.putExtra(AddressParentFragment.IGNORE_DELIVERY_AREA_KEY, "1")

            cardDetailsFragment.mFormDataBeforeRequestingAddress = formData
            cardDetailsFragment.startActivityForResult(intent, REQUEST_BILLING_ADDRESS_SELECTED)
        }

        /**
         * Sends the missing profile fields to FillAdditionalUserInfoFragment as one
         * comma-terminated string: fields named X and Y become "X,Y,", and an empty list sends "".
         */
        fun openAdditionalInfo(cardDetailsFragment: CardDetailsFragment, missingFields: List<MissingField>) {
            val activity = cardDetailsFragment.appCompatActivity

            val missingFieldsStringBuilder = StringBuilder()
            for (missingField in missingFields) {
                missingFieldsStringBuilder.append(missingField.name()).append(",")
            }

            val intent = Intent(activity, DeliveryActivity::class.java)
            intent.putExtra("fragment_name", FillAdditionalUserInfoFragment::class.java.name)
            intent.putExtra(
                "missing_fields",
                missingFieldsStringBuilder.toString()
            )
            // Once the profile is complete the order is tried again (TRY + OK in onActivityResult).
            cardDetailsFragment.startActivityForResult(intent, REQUEST_TRY_BILLING_ADDRESS_SELECTED)
        }
    }

    /**
     * Page order in the pager follows this list, so a position is an index into it. On IME next
     * or Enter every field is validated first and advances only when valid.
     */
    private val fields = listOf(
        Field(R.string.card_number, InputType.TYPE_CLASS_NUMBER,
            TextChangeObserver { cardDetailsPresenter.onCardNumberChanged(it) },
            InputMask.CardNumber(), { cardDetailsPresenter.validateCvv() }),
        Field(R.string.cardholder_name, InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
            TextChangeObserver { cardDetailsPresenter.onCardHolderNameChanged(it) },
            InputMask.CardHolderName(), { cardDetailsPresenter.validateCvv() }),
        Field(R.string.card_expiry_hint, InputType.TYPE_CLASS_NUMBER,
            TextChangeObserver { cardDetailsPresenter.onCardExpiryChanged(it) },
            InputMask.MonthYear(), { cardDetailsPresenter.validateCvv() }),
        Field(R.string.card_cvv_hint, InputType.TYPE_CLASS_NUMBER,
            TextChangeObserver { cardDetailsPresenter.onCardCvvChanged(it) },
            InputMask.Cvv(), { cardDetailsPresenter.validateCvv() })
    )

    private lateinit var fieldsAdapter: SimplePagerAdapter<Field>

    /**
     * Casts the base presenter on every access, which holds only while createPresenter returns a
     * CardDetailsPresenter.
     */
    private val cardDetailsPresenter: CardDetailsPresenter
        get() = presenter as CardDetailsPresenter

    // Icepick reads and writes the @State fields directly, so they are exposed with @JvmField.
    @JvmField
    @State
    var currentPosition = 0

    /**
     * String resource id of the label on the last selected page, 0 before any page is selected;
     * goToPosition compares it with the new page's label, so the preview flips only on the
     * expiry-to-CVV step and back.
     */
    @JvmField
    @State
    var lastHint = 0

    @JvmField
    @State
    var mShowingCheckoutDone = false

    var dialogHolder: CheckoutDoneDialogBuilder.DialogHolder? = null

    /**
     * True while the form is in finish mode after the last page; nextOrFinish sets it and
     * goToPosition clears it when the user moves back.
     */
    @JvmField
    @State
    var isReadyToFinish: Boolean = false

    /**
     * Read by both the address-picked branch and the retry branch of onActivityResult.
     */
    @JvmField
    @State
    var mFormDataBeforeRequestingAddress: OnlinePaymentFormData? = null

    @JvmField
    @State
    var mTotal: String = ""

    @JvmField
    @State
    var mTotalPrice: Double = 0.0

    @JvmField
    @State
    var mVoucherCode: String = ""

    /**
     * The latest flip toward the front and toward the back. They are kept so that a flip still
     * running can be ended before the opposite flip starts, which leaves both faces at their final
     * rotation.
     */
    private var frontFlipAnimator: AnimatorSet? = null
    private var backFlipAnimator: AnimatorSet? = null

    fun onHidden() {
    }

    /**
     * Only when the screen was opened with the fback argument and the back of the card is showing
     * does this flip the preview to the front, finish the activity with its exit transition 600 ms
     * later so the flip stays visible, and return true. Otherwise it returns false and changes
     * nothing.
     */
    override fun allowsRetry(): Boolean {
        return if (!isShowingFrontOfTheCard && fromBack) {
            flipToFront()
            card_preview.postDelayed({
                activity?.supportFinishAfterTransition()
            }, 600L)
            true
        } else {
            false
        }
    }

    /**
     * Which face of the preview is up. It is saved so that showFieldError shakes the visible face
     * and allowsRetry still knows whether to flip after recreation.
     */
    @JvmField
    @State
    var isShowingFrontOfTheCard: Boolean = true

    /**
     * Drawable id currently on the preview. It starts at 0, which is never a valid resource id, so
     * the first updateFlagDrawable call always applies a background.
     */
    private var cardBackgroundRes: Int = 0

    override fun setupViews() {
        ResourcesFlusher.setupInActivity(toolbar, appCompatActivity)
        ResourcesFlusher.setStatusBarColor(activity, AppSettings.get().color, true)
        toolbar.setBackgroundColor(AppSettings.get().color)
        // Both flags default to false when the arguments or keys are absent. return_card switches
        // the finish step to the save-card button and the saving-card loading message.
        returnCard = arguments?.getBoolean("return_card", false) ?: false
        fromBack = arguments?.getBoolean("fback", false) ?: false

        // Resumes the activity's postponed enter transition once card_preview is about to draw, so
        // the shared card named in onCreateView can be matched. The listener removes itself on the
        // first call so the transition resumes once, and returning true lets that frame draw.
        card_preview
            .viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    card_preview.viewTreeObserver.removeOnPreDrawListener(this)
                    ActivityCompat.startPostponedEnterTransition(activity!!)
                    return true
                }
            })

        // Binds each page to its Field: the EditText gets the field's text observer, input type
        // and mask. The page view is stored in field.view so that showFieldError, hideFieldError,
        // goToPosition and the phony_form watchers can reach it later.
        fieldsAdapter = SimplePagerAdapter(fields, R.layout.card_details_field) { field, view ->
            val context = view.context
            view.fieldLabel.text = context.getString(field.labelRes)
            view.editText.let {
                it.addTextChangedListener(field.textChangeObserver)
                it.inputType = field.inputType
                it.setInputMask(field.mask)
                // Only the card number page announces phony_form to the autofill service.
                if (field.labelRes == R.string.card_number) {
                    registerAutofillListeners(it, view.context)
                }
                // The IME next action, or a hardware Enter key-down, runs the field's callback and
                // consumes the event; any other action falls through to the default handling.
                it.setOnEditorActionListener { _, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT ||
                        (event != null && event.action == KeyEvent.ACTION_DOWN &&
                                event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                        field.callback()
                        true
                    } else {
                        false
                    }
                }
            }
            field.view = view
        }
        viewpager.adapter = fieldsAdapter
        // Keeping every page alive means no page view is destroyed and rebound, so each field.view
        // reference and its typed text stay valid while the user pages around.
        viewpager.offscreenPageLimit = fields.size

        // Swipes go through goToPosition just as the buttons do, keeping currentPosition, the
        // brand index and the card flip in step with the visible page.
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(i: Int) {
                goToPosition(i)
            }
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageScrollStateChanged(i: Int) {}
        })

        // Steps back one page, clamped at 0. goToPosition is also called directly; if the pager
        // reports the same change, the second call finds currentPosition and lastHint already
        // matching and only reassigns them.
        left_button.setOnClickListener {
            var desiredPosition = currentPosition - 1
            if (desiredPosition < 0)
                desiredPosition = 0
            viewpager.setCurrentItem(desiredPosition, true)
            goToPosition(desiredPosition)
        }

        // Moving forward is left to the presenter's validation rather than changing the page here.
        right_button.setOnClickListener { cardDetailsPresenter.validateCvv() }

        // The save-card choice is read at click time and sent along with the order.
        finish_order.setOnClickListener { cardDetailsPresenter.onFinishOrderClicked(save_card_checkbox.isChecked) }
        billing_address_checkbox.setOnCheckedChangeListener { _, isChecked ->
            cardDetailsPresenter.onBillingAddressCheckedChanged(isChecked)
        }
        save_card_checkbox.setOnCheckedChangeListener { _, isChecked ->
            cardDetailsPresenter.onSaveCardCheckedChanged(isChecked)
        }
        btn_save.setOnClickListener {
            cardDetailsPresenter.onSaveCardClicked()
        }

        // Text written into phony_form by anything other than updateCardPreview, such as an
        // autofill fill, is copied into the matching pager field. A click on right_button is then
        // posted, so validation runs after the new text is in place.
        phony_form.findViewById<EditText>(R.id.credit_card_number)
            .addTextChangedListener(TextChangeObserver {
                if (!phonyFormActive) {
                    // Fields are found by label rather than by index; a page whose view has not
                    // been bound yet leaves view null, and the copy is skipped.
                    fields.firstOrNull { it.labelRes == R.string.card_number }
                        ?.view?.editText?.setText(it)
                    right_button.post {  right_button.callOnClick() }
                }
            })
        // Same copy-and-validate path for the holder name.
        phony_form.findViewById<EditText>(R.id.credit_card_holder_name)
            .addTextChangedListener(TextChangeObserver {
                if (!phonyFormActive) {
                    fields.firstOrNull { it.labelRes == R.string.cardholder_name }
                        ?.view?.editText?.setText(it)
                    right_button.post {  right_button.callOnClick() }
                }
            })
        // Same copy-and-validate path for the expiry.
        phony_form.findViewById<EditText>(R.id.credit_card_expiration)
            .addTextChangedListener(TextChangeObserver {
                if (!phonyFormActive) {
                    fields.firstOrNull { it.labelRes == R.string.card_expiry_hint }
                        ?.view?.editText?.setText(it)
                    right_button.post {  right_button.callOnClick() }
                }
            })
        // Same copy-and-validate path for the CVV.
        phony_form.findViewById<EditText>(R.id.credit_card_security_code)
            .addTextChangedListener(TextChangeObserver {
                if (!phonyFormActive) {
                    fields.firstOrNull { it.labelRes == R.string.card_cvv_hint }
                        ?.view?.editText?.setText(it)
                    right_button.post {  right_button.callOnClick() }
                }
            })
    }

    /**
     * Non-null only while a loading dialog is up; showLoading checks it so that repeated calls do
     * not stack dialogs.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * With no dialog showing, this only re-enables the buttons and restores the order label.
     */
    override fun hideLoading() {
        progressDialog?.dismiss()
        progressDialog = null

        finish_order.setEnabled(true)
        finish_order_btn_text.text = getString(R.string.finish_order)
        btn_save.setEnabled(true)
    }

    /**
     * The buttons are disabled first, so a second tap cannot resubmit while the request runs. The
     * dialog is indeterminate and not cancelable, it is skipped once the activity is finishing,
     * and its message follows returnCard.
     */
    override fun showLoading() {
        finish_order.isEnabled = false
        finish_order_btn_text.text = getString(R.string.wait)
        btn_save.isEnabled = false
        if (!appCompatActivity.isFinishing && progressDialog == null) {
            progressDialog = ProgressDialog.show(
                appCompatActivity,
                resources.getString(R.string.loading),
                resources.getString(if (returnCard) R.string.saving_card else R.string.sending_order),
                true,
                false
            )

            progressDialog!!.show()
        }
    }

    /**
     * Set from the fback argument; lets allowsRetry close the screen by flipping the card first.
     */
    private var fromBack = false

    /**
     * Set from the return_card argument; selects the save-card flow instead of placing an order.
     */
    private var returnCard = false

    override fun createPresenter(): BasePresenter = CardDetailsPresenter()

    @JvmField
    @State
    var mNewCardFragmentShown = false

    @JvmField
    @State
    var mIsNewCard = false

    @JvmField
    @State
    var mIsSaveCardAvailable = false

    @JvmField
    @State
    var mMerchantId: String? = null

    @JvmField
    @State
    var mGooglePayEnabled = false

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_card_details, container, false)
        // The transition name has to be on card_preview before setupViews resumes the postponed
        // enter transition, or the shared card would not be matched.
        ViewCompat.setTransitionName(view.card_preview,
                getString(R.string.card_preview_transition_name))
        return view
    }

    /**
     * Styled messages get a dismissible dialog, while the plain-string override below shows a long
     * toast.
     */
    fun showError(dialogErrorMessage: Spanned) {
        AlertDialog.Builder(appCompatActivity,
                R.style.DeliveryAlertDialog).apply {
            setMessage(dialogErrorMessage)
            setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            setCancelable(true)
            show()
        }
    }

    override fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Declining only closes the dialog. Choosing an address opens the picker with the form data,
     * so the order can continue from onActivityResult.
     */
    fun showBillingAddressDialog(formData: OnlinePaymentFormData) {
        AlertDialog.Builder(appCompatActivity, R.style.DeliveryAlertDialog).apply {
            setMessage(R.string.we_need_your_billing_address)
            setPositiveButton(R.string.choose_billing_address) { _, _ ->
                openAddressPicker(this@CardDetailsFragment, formData)
            }
            setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            show()
        }
    }

    /**
     * Returns to StoreActivity for the store id kept in preferences, or 0 when none is stored.
     * FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing StoreActivity instead of
     * stacking a new one.
     */
    fun openStore() {
        val activity = appCompatActivity
        val storeId = AppPreferences.getInstance().getLong("store_id", 0L)
        val storeIntent = Intent(activity, StoreActivity::class.java)
        storeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val inBundle = Bundle().apply {
            putLong("active_store", storeId ?: 0L)
        }
        storeIntent.putExtras(inBundle)
        startActivity(storeIntent, null)
    }

    /**
     * The dialog is not cancelable, so the user has to choose between cancelling and completing
     * the profile, which opens the missing-fields screen.
     */
    fun showProfileIncompleteDialog(missingFields: List<MissingField>) {
        val dialog = AlertDialog.Builder(appCompatActivity, R.style.DeliveryAlertDialog)

        val message = resources.getString(R.string.incomplete_profile)
        dialog.setMessage(message)
        dialog.setCancelable(false)
        dialog.setPositiveButton(resources.getString(R.string.complete_profile)) { _, _ ->
            openAdditionalInfo(this@CardDetailsFragment, missingFields)
        }
        dialog.setNegativeButton(resources.getString(R.string.cancel)) { dialogInterface, _ -> dialogInterface.dismiss() }

        dialog.show()
    }

    /**
     * Visibility the billing checkbox takes on entering finish mode in order flows. It stays
     * INVISIBLE until changed and is saved across recreation.
     */
    @JvmField
    @State
    var mBillingAddressCheckboxVisibility = View.INVISIBLE

    override fun onActivityResult(requestCode: Int, resultCode: Int, results: Intent?) {
        // Address picked for an order: on success the chosen address, which may be null, is set on
        // a copy of the saved card, and the order is sent with the rebuilt form data. Backing out
        // of the picker closes the whole screen.
        if (requestCode == REQUEST_BILLING_ADDRESS_SELECTED) {
            if (resultCode == Activity.RESULT_OK) {
                val address: Address? = results!!.getParcelableExtra(AddressParentFragment.RESULT_ADDRESS_KEY)
                var newCard = Card.toBuilder(mFormDataBeforeRequestingAddress!!.card())
                        .billingAddress(address)
                        .build()
                val newData = OnlinePaymentFormData.builder(mFormDataBeforeRequestingAddress)
                        .card(newCard)
                        .build()
                cardDetailsPresenter.finishOrder(newData, save_card_checkbox.isChecked)
            } else {
                activity!!.finish()
            }
        } else if (requestCode == REQUEST_TRY_BILLING_ADDRESS_SELECTED) {
            if (resultCode == Activity.RESULT_OK) {
                cardDetailsPresenter.finishOrder(mFormDataBeforeRequestingAddress, save_card_checkbox.isChecked)
            }
        } else if (requestCode == REQUEST_BILLING_ADDRESS_TO_SAVE_CARD) {
            if (resultCode == Activity.RESULT_OK && results != null) {
                billing_address_checkbox.isChecked = true
                cardDetailsPresenter.shouldUpdateBillingAddress = false
                cardDetailsPresenter.billingAddress = results.getParcelableExtra(AddressParentFragment.RESULT_ADDRESS_KEY)
            } else {
                billing_address_checkbox.isChecked = false
                cardDetailsPresenter.shouldUpdateBillingAddress = true
            }
        }
    }

    fun showTotal(total: Double) {
        finish_order_btn_order_total.text = ResourcesFlusher.formatPrice(context, total)
    }

    /**
     * The current page's own background, kept while the error drawable replaces it; null means no
     * error background is applied.
     */
    private var errorFieldBackground: Drawable? = null

    /**
     * True while updateCardPreview writes into phony_form, so the phony_form watchers ignore those
     * writes; it is cleared on the next main-thread message.
     */
    private var phonyFormActive = false

    /**
     * Returns a [TransitionSet] that slides and fades Views.
     *
     * @param duration Duration of the fade.
     * @return A valid instance of a [TransitionSet].
     */
    fun createTransition(duration: Long): TransitionSet {
        // Only the Fade gets the duration; the Slide keeps its default, so a long fade can outlast
        // the slide.
        val transitionSet = TransitionSet()
        val enterTransition = Slide()
        transitionSet.addTransition(enterTransition)

        val overallFade = Fade()
        overallFade.setDuration(duration)
        transitionSet.addTransition(overallFade)
        return transitionSet
    }

    /**
     * Milliseconds, shared by the Glide flag fade and the background TransitionDrawable.
     */
    val crossFadeDuration = 500

    fun updateCardPreview(cardNumber: String, cardHolderName: String, cardExpiry: String, cardCVV: String) {
        card_number.text = ResourcesFlusher.textOrPlaceholder(cardNumber, arrayOf("XXXX XXXX XXXX XXXX"))

        cardholder_name.text = ResourcesFlusher.textOrPlaceholder(cardHolderName, arrayOf("XXXX XXXX XXXX"))

        card_expiry.text = ResourcesFlusher.textOrPlaceholder(cardExpiry, arrayOf("MM/AA"))

        card_cvv.text = cardCVV

        // phony_form is filled only when the number, holder name and expiry are all non-empty.
        val fields = listOf(cardNumber, cardHolderName, cardExpiry, cardExpiry)

        if (fields.all { it.isNotEmpty() }) {
            // setText notifies the watchers from setupViews synchronously, so this flag makes them
            // skip these writes. Without it, each write would copy itself back into the pager and
            // click right_button.
            phonyFormActive = true

            phony_form.findViewById<EditText>(R.id.credit_card_number)
                .setText(card_number.text)
            phony_form.findViewById<EditText>(R.id.credit_card_holder_name)
                .setText(cardholder_name.text)
            phony_form.findViewById<EditText>(R.id.credit_card_expiration)
                .setText(card_expiry.text)
            phony_form.findViewById<EditText>(R.id.credit_card_security_code)
                .setText(card_cvv.text)

            phony_form.post {
                phonyFormActive = false
            }
        }
    }

    fun showFieldError() {
        val widthForAnimation = card_preview.width
        val viewToAnimate = when (isShowingFrontOfTheCard) {
            true -> card_preview
            else -> card_preview_back
        }

        // Shakes the visible face sideways by 4% of the card width. On a 500 px card it moves to
        // -20, then +20, then back to 0, with a bounce.
        ObjectAnimator.ofFloat(viewToAnimate, "translationX",
            0f,
            -0.04f * widthForAnimation,
            0.04f * widthForAnimation,
                0f).apply {
            interpolator = BounceInterpolator()
            start()
        }

        // The elvis keeps the first saved background, so a second error in a row does not replace
        // the original with the error drawable.
        errorFieldBackground = errorFieldBackground ?: fields[currentPosition].view?.background
        fields[currentPosition].view?.background = ResourcesCompat.getDrawable(resources, R.drawable.error_field_bg,
            activity!!.theme)!!

        // The message names the failing field by its label, for example the card number label on
        // page 0.
        field_error.text = getString(R.string.invalid_field, getString(fields[currentPosition].labelRes))
        field_error.visibility = View.VISIBLE

        val vibratorService = DeliveryApplication.getInstance().applicationContext
            .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val timings = LongArray(10)
            val amplitudes = IntArray(10)
            val interpolator = BounceInterpolator()
            for (i in 0 until 10) {
                timings[i] = 50
                amplitudes[i] = 4 * (interpolator.getInterpolation(i / 10.toFloat()) * 50).toInt()
            }
            if (vibratorService != null && vibratorService.hasAmplitudeControl()) {
                vibratorService.vibrate(VibrationEffect.createWaveform(timings, amplitudes, -1))
            }
        } else {
            @Suppress("DEPRECATION") vibratorService!!.vibrate(200)
        }
    }

    /**
     * Hides the field error and restores the field's original background.
     */
    fun hideFieldError() {
        field_error.visibility = View.GONE
        // Clearing the saved drawable lets the next showFieldError capture the page's own
        // background again.
        if (errorFieldBackground != null) {
            fields[currentPosition].view?.background = errorFieldBackground
            errorFieldBackground = null
        }
    }

    /**
     * On the last page, the first call enters finish mode; otherwise it advances one page, clamped
     * at the last index. With four fields, position 1 goes to 2, and position 3 with finish mode
     * already on stays at 3.
     */
    fun nextOrFinish() {
        if (!isReadyToFinish && currentPosition >= fields.size - 1) {
            isReadyToFinish = true

            right_button.visibility = View.GONE
            flipToFront()
            // Views changed after beginDelayedTransition animate into place with a slide and a 900
            // ms fade.
            TransitionManager.beginDelayedTransition(constraint_layout, createTransition(900))

            // Save-card flows show only btn_save, while order flows show the finish group and the
            // billing checkbox at its saved visibility.
            finish_order_group.visibility = if (returnCard) View.GONE else View.VISIBLE
            btn_save.visibility = if (returnCard) View.VISIBLE else View.GONE
            billing_address_checkbox.visibility = if (returnCard) View.GONE else mBillingAddressCheckboxVisibility

            ResourcesFlusher.hideKeyboard(activity!!)
            activity!!.window.currentFocus?.clearFocus()

            // Posted so that focus is requested after the visibility changes above have been laid
            // out.
            finish_order.post { finish_order.requestFocus() }
        } else {
            val max = Math.min(currentPosition + 1, fields.size - 1)
            viewpager.setCurrentItem(max, true)
            goToPosition(max)
        }
    }

    private fun goToPosition(position: Int) {
        // Moving back from finish mode hides the finish controls with a quick 150 ms transition
        // and refocuses the field at currentPosition, which here still holds the index of the page
        // being left.
        if (position < currentPosition && isReadyToFinish) {
            isReadyToFinish = false
            right_button.visibility = View.VISIBLE
            TransitionManager.beginDelayedTransition(constraint_layout, createTransition(150))
            finish_order_group.visibility = View.INVISIBLE
            btn_save.visibility = View.INVISIBLE
            billing_address_checkbox.visibility = View.INVISIBLE

            activity!!.window.currentFocus?.clearFocus()
            fields[currentPosition].view?.editText?.apply {
                post {
                    requestFocus()
                }
            }
        }

        currentPosition = position
        // Mapped by label rather than position, so the presenter gets the same number for a field
        // wherever it sits in the list.
        cardDetailsPresenter.brandIndex = when(fields[position].labelRes) {
            R.string.card_number -> 1
            R.string.cardholder_name -> 2
            R.string.card_expiry_hint -> 3
            R.string.card_cvv_hint -> 4
            else -> 1
        }
        // Going from expiry to CVV flips the preview to its back. A running front flip is ended
        // first, the front's elevation drops to 0 at once, and the back regains its elevation over
        // 200 ms after a delay of the system medium animation time plus 200 ms.
        if (lastHint == R.string.card_expiry_hint &&
                fields[position].labelRes == R.string.card_cvv_hint) {
            frontFlipAnimator?.run {
                if (isRunning) {
                    end()
                }
            }
            val flipOutAnimator = AnimatorInflater.loadAnimator(activity,
                    R.animator.card_flip_right_out) as AnimatorSet
            flipOutAnimator.setTarget(card_preview)
            val backCardStartAnimator = ObjectAnimator.ofFloat(card_preview,
                    "cardElevation", (card_preview as CardView).cardElevation, 0f)
            backCardStartAnimator.setDuration(0)

            val backCardEndAnimator = ObjectAnimator.ofFloat(card_preview_back,
                    "cardElevation", 0f, resources.getDimension(R.dimen.card_preview_elevation))
            backCardEndAnimator.setDuration(200)
            backCardEndAnimator.setStartDelay((resources
                    .getInteger(android.R.integer.config_mediumAnimTime) + 200).toLong())
            val flipInAnimator = AnimatorInflater.loadAnimator(activity, R.animator.card_flip_right_in) as
                    AnimatorSet
            flipInAnimator.setTarget(card_preview_back)

            backFlipAnimator = AnimatorSet()
            backFlipAnimator?.playTogether(flipOutAnimator, flipInAnimator, backCardStartAnimator,
                    backCardEndAnimator)
            backFlipAnimator?.start()
            isShowingFrontOfTheCard = false
        } else if (lastHint == R.string.card_cvv_hint &&
                fields[position].labelRes == R.string.card_expiry_hint && !isShowingFrontOfTheCard) {
            flipToFront()
        }

        lastHint = fields[position].labelRes
    }

    /**
     * Mirror of the back flip: it ends a running back flip, flips the front in and the back out,
     * drops the back's elevation at once and restores the front's after the same delay. It does
     * not check isShowingFrontOfTheCard itself; goToPosition and allowsRetry check before calling.
     */
    private fun flipToFront() {
        if (backFlipAnimator != null && backFlipAnimator!!.isRunning) {
            backFlipAnimator!!.end()
        }

        val flipInAnimator = AnimatorInflater.loadAnimator(activity,
                R.animator.card_flip_left_in) as AnimatorSet
        flipInAnimator.setTarget(card_preview)

        val frontCardStartAnimator = ObjectAnimator.ofFloat(card_preview,
                "cardElevation", 0f, resources.getDimension(R.dimen.card_preview_elevation))
        frontCardStartAnimator.setDuration(200)
        frontCardStartAnimator.setStartDelay((resources
                .getInteger(android.R.integer.config_mediumAnimTime) + 200).toLong())
        val frontCardEndAnimator = ObjectAnimator.ofFloat(card_preview_back,
                "cardElevation", (card_preview_back as CardView).cardElevation, 0f)
        frontCardEndAnimator.setDuration(0)
        val flipOutAnimator = AnimatorInflater.loadAnimator(activity,
                R.animator.card_flip_left_out) as AnimatorSet
        flipOutAnimator.setTarget(card_preview_back)
        frontFlipAnimator = AnimatorSet()
        frontFlipAnimator!!.playTogether(flipInAnimator, flipOutAnimator, frontCardStartAnimator,
                frontCardEndAnimator)
        frontFlipAnimator!!.start()
        isShowingFrontOfTheCard = true
    }

    /**
     * Only hiding is handled: the box is unchecked so that onFinishOrderClicked receives false,
     * then collapsed to zero height and made fully transparent. Passing true leaves it unchanged.
     */
    fun showSaveCardCheckbox(visible: Boolean) {
        if (!visible) {
            save_card_checkbox.isChecked = false
            save_card_checkbox.height = 0
            save_card_checkbox.alpha = 0f
        }
    }

    fun setTintButtons(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, before
        // any view is tinted.
        val parsedColor = Color.parseColor(color)
        ResourcesFlusher.tint(right_button, parsedColor)
        ResourcesFlusher.tint(finish_order, parsedColor)
        ResourcesFlusher.tint(btn_save, parsedColor)
        ResourcesFlusher.tint(save_card_checkbox, parsedColor)
        ResourcesFlusher.tint(billing_address_checkbox, parsedColor)
    }

    fun setCardFlagImage(imageUrl: String) {
        // An empty URL clears the flag image so the previous brand does not remain; otherwise the
        // image loads with the shared 500 ms cross-fade.
        if (imageUrl.isEmpty()) {
            Glide.with(this).clear(card_flag_image)
        } else {
            Glide.with(this)
                    .load(DeliveryImageUrl(imageUrl))
                    .transition(DrawableTransitionOptions.withCrossFade(crossFadeDuration))
                    .into(card_flag_image)
        }
    }

    /**
     * On API 26 and later, the first layout of the card number input reports phony_form's number
     * field to AutofillManager as entered, and each focus loss reports it as exited, so the
     * autofill service treats that field as the one being edited. The empty handlers ignore errors
     * from either stream.
     */
    private fun registerAutofillListeners(fieldInput: GenericMaskedInput, context: Context?) {
        fieldInput.focusChanges()
                .subscribe(Action1<Boolean> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && it == false) {
                        context?.getSystemService(AutofillManager::class.java)
                                ?.notifyViewExited(phony_form.findViewById<EditText>(R.id.credit_card_number))
                    }
                }, Action1<Throwable> { })
        fieldInput.layoutChanges()
                .first()
                .subscribe(Action1<Unit> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context?.getSystemService(AutofillManager::class.java)
                                ?.notifyViewEntered(phony_form.findViewById<EditText>(R.id.credit_card_number))
                    }
                }, Action1<Throwable> { })
    }

    fun updateFlagDrawable(flag: String) {
        label_flag.visibility = if (flag.isEmpty()) View.INVISIBLE else View.VISIBLE
        card_flag.text = flag

        // Known brands pick their own background and an empty flag picks the generic one; any
        // other brand falls back to visa_bg.
        val resId = when (flag) {
            "visa" -> R.drawable.visa_bg
            "mastercard" -> R.drawable.mastercard_bg
            "amex" -> R.drawable.amex_bg
            "" -> R.drawable.generic_card_background
            else -> R.drawable.visa_bg
        }

        // Redrawn only on change: the back face is set directly, while the front cross-fades from
        // whatever it shows to the new drawable over 500 ms. Calling with "amex" twice runs the
        // fade once.
        if (cardBackgroundRes != resId) {
            cardBackgroundRes = resId
            card_back_background.setImageResource(resId)
            val transitionDrawable = TransitionDrawable(arrayOf(card_background.drawable,
                    ResourcesCompat.getDrawable(resources, resId, activity?.theme)))
            card_background.setImageDrawable(transitionDrawable)

            transitionDrawable.startTransition(crossFadeDuration)
        }
    }
}
