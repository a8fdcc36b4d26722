/*
 * Shows the order review screen before checkout and sends the user on to login, address picking,
 * scheduling and payment. A ReviewOrderPresenter does the cart work and calls back into the show,
 * hide and clear methods. Those methods write both to the views and to @State fields, so
 * setupViews can rebuild the screen from saved values. Taps reach the instance methods through
 * private companion wrappers; the finish button runs showMinimumOrderAlert, which either explains
 * the minimum order or asks the presenter to move on. Results from the login, address and payment
 * activities come back through onActivityResult, and turning on a discount from its radio first
 * asks the presenter to remove whichever discount is checked.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.design.widget.BaseTransientBottomBar
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.transition.TransitionManager
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AlertDialog
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.Toolbar
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import com.ellenia.direto.R
import com.ellenia.direto.activities.LoginActivity
import com.ellenia.direto.activities.OnOrOfflinePaymentActivity
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.base.ItemOptionsActivity
import com.ellenia.direto.base.PaymentMethodsActivity
import com.ellenia.direto.extensions.ga3
import com.ellenia.direto.interfaces.BusinessHoursReceiver
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.interfaces.OrderSchedulerFragmentInterface
import com.ellenia.direto.interfaces.ReviewOrderViewInterface
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.interfaces.presenters.ReviewOrderPresenterInterface
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Invoice
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.presenters.ReviewOrderPresenter
import com.ellenia.direto.utils.Analytics
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.widgets.CpfOrCnpjInput
import com.ellenia.direto.widgets.DeliveryCardView
import com.ellenia.direto.widgets.DeliveryScrollView
import com.ellenia.direto.widgets.DeliveryTextView
import com.ellenia.direto.widgets.UpsellWidget

import icepick.State

import java.util.ArrayList
import java.util.Calendar

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * fragment that lets the user review the order he did before going to the payments screen
 *
 * parameters used for instantiation:
 *
 * [business_hour] - business hours of the store
 * [param_default_address] - if a default address needs to be set
 */
class ReviewOrderFragment : BasePresenterFragment(), ReviewOrderViewInterface, OrderSchedulerFragmentInterface,
        NavigationTabInterface, BusinessHoursReceiver {
    /**
     * Filled from the "business_hour" argument in onCreate or through setBusinessHours.
     * showMinimumOrderAlert will not ask the presenter to move on to payment while this is null or
     * empty; it shows a generic error instead.
     */
    @JvmField @State var mBusinessHours: ArrayList<BusinessHour>? = null
    private var loginReceiver: BroadcastReceiver? = null
    var analytics: Analytics? = null
    /**
     * Holds the loading dialog built by showLoadingDialog. Its dismiss listener cancels the
     * presenter's cart subscription, so every dismiss of this dialog also cancels that work,
     * whatever triggers the dismiss.
     */
    private var dialog: android.support.v7.app.AlertDialog? = null
    @JvmField @State var mLoyaltyDescription: String? = null
    @JvmField @State var mScheduledDescription: String? = null
    @JvmField @State var mMemberGetMemberDescription: String? = null
    /**
     * Store id passed to every presenter discount call, to voucher validation and to
     * setScheduledTime.
     */
    @JvmField @State var mStoreId = 0L
    @JvmField @State var mAddress = ""
    /**
     * True once showAddress gets a takeout address. It selects the takeout label for the address,
     * the single-value branch of updateTimeEstimate and one of the paths to state 2 in
     * updateFinishButtonState.
     */
    @JvmField @State var mIsTakeout = false
    @JvmField @State var mDeliveryFee = ""
    @JvmField @State var mLoyaltyAppliedDescription = ""
    @JvmField @State var mTotal = ""
    @JvmField @State var mMinWait: Int? = null
    @JvmField @State var mMaxWait: Int? = null
    @JvmField @State var mUserName: String = ""
    @JvmField @State var mVoucherPrize: String? = null
    @JvmField @State var mMemberGetMemberPrize: String? = null
    /**
     * Set by showSubtotal and sent as text with voucher validation; a null subtotal is sent as "".
     */
    @JvmField @State var mTotalPrice: Double? = 0.0
    @JvmField @State var mSubtotalPrice: Double? = 0.0
    @JvmField @State var mScrolledToBottom = false
    /**
     * The minimum shown on the finish button in state 1 and in the minimum-order dialog, set by
     * updateFinishButtonState.
     */
    @JvmField @State var mMinimumOrder: Double? = 0.0
    @JvmField @State var mTakeoutTime: Int? = null
    @JvmField @State var mHasTakeOut: Boolean = false
    @JvmField @State var mInvoice: Invoice? = null
    @JvmField @State var mColor: String = ""
    /**
     * Read by goToPaymentMethods: 1 opens OnOrOfflinePaymentActivity and any other value opens
     * PaymentMethodsActivity. It goes back to 0 after either navigation and after a login that did
     * not return RESULT_OK.
     */
    @JvmField @State var mPaymentPreference: Int = 0
    @JvmField @State var mShowOnlinePaymentOption: Boolean = false
    /**
     * Only setUserName sets this to true in this class. It decides whether onClickCheckout goes
     * straight to goToPayments or through LoginActivity first, and whether the user name card is
     * shown.
     */
    @JvmField @State var mIsLogged: Boolean = false
    /*
     0 -> loading
     1 -> minimum order not reached
     2 -> go to payment
   */
    @JvmField @State var mFinishButtonState: Int = 0
    /**
     * Starts true, so the finish button shows the loading label and cannot be clicked until
     * showLoading sets this to false. updateFinishButton uses state 0 whenever this is true,
     * whatever mFinishButtonState holds.
     */
    private var mLoading = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The same coordinator layout that showError and showSnackbarWithUndo anchor their snackbars
     * to.
     */
    override val snackbarAnchorView: View
        get() = requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_review_order, container, false)
    }

    /**
     * Reads the arguments and hands any default address straight to the presenter. This happens
     * before onCreateView, so no view lookups can be made at this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics = Analytics.create(activity!!)

        // Without the key, mBusinessHours keeps its current value. That value is null on a fresh
        // instance, or whatever was restored.
        if (arguments != null && arguments!!.containsKey("business_hour")) {
            mBusinessHours = arguments!!.getParcelableArrayList("business_hour")
        }

        val address = arguments?.getParcelable<Address>("param_default_address")
        if (address != null) {
            (presenter as ReviewOrderPresenter).selectAddress(address)
        }
    }

    override fun createPresenter(): BasePresenter {
        return ReviewOrderPresenter()
    }

    override fun setupViews() {
        updateUserNameVisibility()

        // This only makes the voucher row visible again. The row's discount text is written by
        // showVoucherPrize.
        if (mVoucherPrize != null && mVoucherPrize?.isNotEmpty() == true) {
            requireView().findViewById<RelativeLayout>(R.id.voucher_discount_container)
                    .visibility = View.VISIBLE
        }

        if (mLoyaltyDescription != null && mLoyaltyDescription?.isNotEmpty() == true) {
            this.showLoyaltyDescription(mLoyaltyDescription!!)
        }

        if (mMemberGetMemberDescription != null && mMemberGetMemberDescription?.isNotEmpty() == true) {
            this.showMemberGetMemberDescription(mMemberGetMemberDescription!!)
        }

        if (mScheduledDescription != null && mScheduledDescription?.isNotEmpty() == true) {
            this.showScheduledDescription(mScheduledDescription!!)
        }

        requireView().findViewById<TextView>(R.id.user_name).text = mUserName
        requireView().findViewById<TextView>(R.id.address).text = mAddress
        requireView().findViewById<TextView>(R.id.delivery_fee).text = mDeliveryFee

        // Runs after mIsTakeout and the wait times have been restored, because the estimate is
        // built from them.
        this.updateTimeEstimate()

        // The scroll listener object receives this fragment.
        requireView().findViewById<DeliveryScrollView>(R.id.scrollView)
                .setScrollListener(ReviewOrderFragmentInitUI1(this))

        requireView().findViewById<TextInputEditText>(R.id.voucher_button).setOnClickListener {
            onClickVoucherButton(this@ReviewOrderFragment)
        }
        requireView().findViewById<LinearLayout>(R.id.voucher_radio_button).setOnClickListener {
            onClickVoucherRadio(this@ReviewOrderFragment)
        }
        requireView().findViewById<Button>(R.id.change_order_info_button).setOnClickListener {
            onClickEditCart(this@ReviewOrderFragment)
        }
        requireView().findViewById<LinearLayout>(R.id.loyalty_button).setOnClickListener {
            onClickLoyalty(this@ReviewOrderFragment)
        }
        requireView().findViewById<LinearLayout>(R.id.member_get_member_button).setOnClickListener {
            onClickMemberGetMember(this@ReviewOrderFragment)
        }
        requireView().findViewById<LinearLayout>(R.id.hidden_schedule_order_container).setOnClickListener {
            onClickScheduled(this@ReviewOrderFragment)
        }
        requireView().findViewById<TextInputEditText>(R.id.order_notes).setOnClickListener {
            onClickOrderNotes(this@ReviewOrderFragment)
        }
        requireView().findViewById<TextInputEditText>(R.id.invoice_document).setOnClickListener {
            onClickInvoiceDocument(this@ReviewOrderFragment)
        }

        requireView().findViewById<Button>(R.id.change_user_name_button).setOnClickListener {
            onClickChangeName(this@ReviewOrderFragment)
        }
        requireView().findViewById<Button>(R.id.change_address_button).setOnClickListener {
            onClickAddress(this@ReviewOrderFragment)
        }
        requireView().findViewById<Button>(R.id.change_schedule_button).setOnClickListener {
            onClickSetSchedule(this@ReviewOrderFragment)
        }

        requireView().findViewById<ConstraintLayout>(R.id.finishButton).setOnClickListener {
            onClickPayment(this@ReviewOrderFragment)
        }
        this.updateFinishButton()
    }

    /**
     * The picked address comes back in onActivityResult under REQUEST_CODE_PICK_ADDRESS, which
     * passes it to the presenter.
     */
    private fun openAddressPicker() {
        val intent = IntentsFactory.instance.createAddressIntent(appCompatActivity, false, "")
        startActivityForResult(intent, REQUEST_CODE_PICK_ADDRESS)
    }

    /**
     * A logged-in user goes straight on. Otherwise LoginActivity is opened for a result, and
     * onActivityResult calls goToPayments only on RESULT_OK.
     */
    override fun onClickCheckout() {
        if (mIsLogged) {
            this.goToPayments()
        } else {
            val intent = Intent(appCompatActivity, LoginActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_LOGIN)
        }
    }

    /**
     * Clears the cancel flag that the loading dialog's dismiss listener sets, then asks the
     * presenter to check the address and continue to payment.
     */
    fun goToPayments() {
        val presenter = presenter as ReviewOrderPresenter
        presenter.isCancelled = false
        presenter.checkAddressAndGoToPayments()
    }

    /**
     * Shows a modal loading view on the host activity. Any later dismiss, from goToPaymentMethods,
     * onPause, dismissDialog or the user, runs the listener below.
     */
    fun showLoadingDialog() {
        val builder = android.support.v7.app.AlertDialog.Builder(activity!!, R.style.DeliveryAlertDialog)
        builder.setView(R.layout.dialog_loading)
        // dismissing the loading dialog cancels the running cart operation
        builder.setOnDismissListener {
            val presenter = presenter as ReviewOrderPresenter
            // Unsubscribes only from a subscription that is still live; a null or finished
            // subscription is left alone.
            if (presenter.cartSubscription != null && !presenter.cartSubscription!!.isUnsubscribed) {
                presenter.cartSubscription!!.unsubscribe()
            }
            presenter.isCancelled = true
        }
        dialog = builder.create()
        dialog!!.show()
    }

    /**
     * Asks for an address or a delivery method depending on mHasTakeOut. The positive button
     * always opens the address picker. The negative button selects takeout only when the store
     * offers takeout; otherwise it just closes the dialog.
     */
    fun showNeedAddressModal() {
        val title = if (mHasTakeOut) {
            R.string.delivery_method
        } else {
            R.string.we_need_your_address
        }

        val description = if (mHasTakeOut) {
            R.string.to_proceed_to_checkout_we_need_to_know_your_delivery_method
        } else {
            R.string.to_proceed_to_checkout_we_need_to_know_your_address
        }

        val alertDialog = android.support.v7.app.AlertDialog.Builder(appCompatActivity,
                R.style.DeliveryAlertDialog)

        alertDialog.setMessage(description)
        alertDialog.setTitle(title)
                .setPositiveButton(R.string.delivery_method_conventional) { _, _ ->
                    openAddressPicker()
                }.setNegativeButton(R.string.delivery_method_takeout) { _, _ ->
                    if (mHasTakeOut) {
                        selectTakeoutAddress()
                    }
                }
        alertDialog.setCancelable(true).create().show()

    }

    /**
     * Confirmation step before the scheduler. OK opens it through showScheduleOrderFragment, and
     * cancel only closes the dialog.
     */
    fun showPreScheduleDialog() {
        val alertDialog = android.support.v7.app.AlertDialog.Builder(appCompatActivity,
                R.style.DeliveryAlertDialog)
        alertDialog.setMessage(R.string.choose_your_schedule).setPositiveButton(R.string.ok_schedule) { dialog, _ ->
            dialog.dismiss()
            showScheduleOrderFragment()
        }.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        alertDialog.setCancelable(true).create().show()
    }

    /**
     * Offers a choice between ordering now, which runs goToPayments, and scheduling, which opens
     * showPreScheduleDialog and from there the scheduler.
     */
    fun showScheduleOrderDialog() {
        val alertDialog = android.support.v7.app.AlertDialog.Builder(appCompatActivity,
                R.style.DeliveryAlertDialog)

        val message = getString(R.string.schedule_order_question)
        alertDialog.setMessage(message)
                .setPositiveButton(R.string.order_now) { d, _ ->
                    d.dismiss()
                    goToPayments()
                }.setNegativeButton(R.string.schedule_order) { d, _ ->
                    d.dismiss()
                    showPreScheduleDialog()
                }
        alertDialog.setCancelable(true).create().show()

    }

    fun checkMgmRadio() {
        requireView().findViewById<RadioButton>(R.id.mgm_radio).isChecked = true
    }

    /**
     * Logs the takeout choice before handing the presenter the takeout-only address.
     */
    private fun selectTakeoutAddress() {
        ResourcesFlusher.logEvent(ga3, "address", "select_takeout")

        // A takeout selection is an address that carries only iz_takeout = 1.
        val takeOutAddress = Address(iz_takeout = 1)
        val presenter = presenter as ReviewOrderPresenter
        presenter.selectAddress(takeOutAddress)
    }

    /**
     * When the loyalty row or the member-get-member row is visible, the voucher appears as a third
     * radio option and the free-text voucher field is hidden. When neither row is visible, the
     * field comes back. Every method that changes those two rows' visibility calls this
     * afterwards.
     */
    private fun updateVoucherVisibility() {
        if (requireView().findViewById<LinearLayout>(R.id.loyalty_button).visibility == View.VISIBLE ||
                requireView().findViewById<LinearLayout>(R.id.member_get_member_button).visibility == View.VISIBLE) {
            requireView().findViewById<LinearLayout>(R.id.voucher_radio_button).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.voucher_button_container).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.voucher_radio_button).visibility = View.GONE
            requireView().findViewById<TextInputLayout>(R.id.voucher_button_container).visibility = View.VISIBLE
        }
    }


    /**
     * Closes the loading dialog first, which also runs its cancel listener. It then logs the
     * checkout screen and opens one of two payment activities for a result.
     */
    fun goToPaymentMethods() {
        dialog?.let { if (it.isShowing) it.dismiss() }

        ResourcesFlusher.setCurrentScreen(ga3, activity, "checkout")
        ResourcesFlusher.logEvent(ga3, "checkout", "view")

        // For example, mPaymentPreference 1 opens OnOrOfflinePaymentActivity hosting
        // OnOrOfflinePaymentFragment. The values 0 or 2 open PaymentMethodsActivity hosting
        // PaymentMethodsFragment.
        if (mPaymentPreference == 1) {
            val intent = Intent(appCompatActivity, OnOrOfflinePaymentActivity::class.java)
            intent.putExtra("fragment_name", OnOrOfflinePaymentFragment::class.java.name)
            startActivityForResult(intent, REQUEST_CODE_PAYMENT_TICKET)

        } else {
            val intent = Intent(activity, PaymentMethodsActivity::class.java)
            val extras = Bundle()

            extras.putString("fragment_name", PaymentMethodsFragment::class.java.name)
            intent.putExtras(extras)
            startActivityForResult(intent, REQUEST_CODE_PAYMENT_METHODS)
        }

        // The preference is cleared after each navigation, so the next checkout starts from 0
        // unless it is set again.
        mPaymentPreference = 0
    }

    fun hideScheduleOrderContainer() {
        requireView().findViewById<LinearLayout>(R.id.hidden_schedule_order_container).visibility = View.GONE
    }

    fun showScheduleOrderContainer() {
        requireView().findViewById<LinearLayout>(R.id.hidden_schedule_order_container).visibility = View.VISIBLE
    }

    /**
     * Removes the login receiver registered by registerLoginReceiver and closes the loading dialog
     * before pausing.
     */
    override fun onPause() {
        if (loginReceiver != null) {
            LocalBroadcastManager.getInstance(appCompatActivity).unregisterReceiver(loginReceiver!!)

        }

        // This dismiss fires the loading dialog's listener, so pausing while it is shown also
        // cancels the running cart operation. The field keeps the old dialog reference.
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()

            }
        }

        super.onPause()
    }

    /**
     * Does nothing when the fragment is not attached. Unlike onPause, it also drops the reference,
     * so a second call finds null and returns.
     */
    fun dismissDialog() {
        if (isAdded) {
            if (dialog?.isShowing == true) {
                dialog!!.dismiss()
                dialog = null

            }

        }
    }

    /**
     * Hiding either discount row re-evaluates whether the voucher shows as a radio or as a text
     * field.
     */
    fun hideLoyaltyButton() {
        requireView().findViewById<LinearLayout>(R.id.loyalty_button).visibility = View.GONE
        this.updateVoucherVisibility()
    }

    fun hideMemberGetMemberButton() {
        requireView().findViewById<LinearLayout>(R.id.member_get_member_button).visibility = View.GONE
        this.updateVoucherVisibility()
    }

    fun hideOrderSchedule() {
        requireView().findViewById<DeliveryCardView>(R.id.order_schedule_card).visibility = View.GONE
    }

    /**
     * Logs two events. Stores with takeout get a choice between delivery and takeout; other stores
     * go straight to the address picker.
     */
    private fun showAddressOptions() {
        ResourcesFlusher.logEvent(ga3, "cart", "view_address")
        ResourcesFlusher.logEvent(ga3, "address", "view")

        if (mHasTakeOut) {
            val builder = android.support.v7.app.AlertDialog.Builder(appCompatActivity,
                    R.style.DeliveryAlertDialog)

            builder.setTitle(R.string.delivery_method)
            builder.setMessage(R.string.delivery_method_description)
            builder.setPositiveButton(R.string.delivery_method_conventional) { _, _ ->
                openAddressPicker()
            }.setNegativeButton(R.string.delivery_method_takeout) { _, _ ->
                selectTakeoutAddress()
            }

            builder.setCancelable(true).create().show()

        } else {
            openAddressPicker()
        }
    }

    /**
     * Opens the cart editor as a dialog fragment on the fragment manager this fragment is attached
     * to.
     */
    private fun openEditCart() {
        ResourcesFlusher.logEvent(ga3, "cart", "edit")

        val editCartFragment = Fragment.instantiate(appCompatActivity,
                EditCartFragment::class.java.name) as EditCartFragment

        editCartFragment.show(fragmentManager, editCartFragment.tag)
    }

    /**
     * Leaves the scheduling decision to the presenter, unlike openScheduleOrder, which opens the
     * scheduler directly.
     */
    private fun changeSchedule() {
        ResourcesFlusher.logEvent(ga3, "cart", "set_schedule")
        val presenter = presenter as ReviewOrderPresenter
        presenter.onChangeSchedule()
    }

    /**
     * Stores the prize and shows it in the member-get-member discount row.
     */
    fun showMemberGetMemberDiscount(memberGetMemberPrize: String) {
        mMemberGetMemberPrize = memberGetMemberPrize

        requireView().findViewById<RelativeLayout>(R.id.member_get_member_discount_container).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.member_get_member_discount).text = memberGetMemberPrize
    }

    /**
     * Dialog for editing the displayed user name, pre-filled with mUserName. A valid name goes to
     * the presenter's setUserName.
     */
    private fun onClickChangeUserName() {
        ResourcesFlusher.logEvent(ga3, "cart", "view_name")

        val v = LayoutInflater.from(context)
                .inflate(R.layout.dialog_change_name, null, false)
        val name = v.findViewById<EditText>(R.id.name)
        val wrapper = v.findViewById<TextInputLayout>(R.id.name_wrapper)
        name.setText(mUserName)

        val alertDialogBuilder = android.support.v7.app.AlertDialog.Builder(appCompatActivity,
                R.style.DeliveryAlertDialog)
        alertDialogBuilder
                .setTitle(resources.getString(R.string.change_name))
                .setView(v)
                .setPositiveButton(resources.getString(R.string.change), null)
                .setNegativeButton(resources.getString(R.string.cancel)) {
                    dialog, _ ->
                    hideKeyboardAndDismiss(this, name, dialog)
                }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()

        // The positive listener is attached to the button after show() and replaces the dialog's
        // automatic dismiss. An empty name therefore keeps the dialog open and shows the error on
        // the wrapper. Only a non-empty name is sent to the presenter and closes the dialog.
        alertDialog.getButton(android.support.v7.app.AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener {
                    if (name.text.toString().isEmpty()) {
                        wrapper.error = getString(R.string.user_name_is_mandatory)

                    } else {
                        (presenter as ReviewOrderPresenter).setUserName(name.text.toString())

                        hideKeyboardAndDismiss(this, name, alertDialog)

                    }
                }

        // Shows the keyboard while the field has focus and hides it once focus leaves.
        name.setOnFocusChangeListener { _, focused ->
            val window = alertDialog.window

            if (focused) {
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            } else {
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            }
        }
    }

    /**
     * Empty order info shows the empty placeholder instead of the info frame and returns without
     * parsing.
     */
    fun showOrderInfo(orderInfo: String) {
        if (orderInfo.isEmpty()) {
            requireView().findViewById<FrameLayout>(R.id.order_info_container).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.order_info_empty).visibility = View.VISIBLE
            return

        } else {
            requireView().findViewById<FrameLayout>(R.id.order_info_container).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.order_info_empty).visibility = View.GONE
        }

        // The HTML is parsed on the computation scheduler, and the resulting Spanned is set on the
        // TextView on the main thread.
        Observable.just(orderInfo)
                .map {
                    val spanned: Spanned? = Html.fromHtml(orderInfo)
                    spanned
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : OnNextSubscriber<Spanned?>() {
                    override fun onNext(spanned: Spanned?) {
                        val orderInfoTextView = requireView().findViewById<TextView>(R.id.order_info)
                        orderInfoTextView.text = spanned

                    }
                })
    }

    /**
     * Shares the "set_schedule" event with changeSchedule, but opens the scheduler here without
     * going through the presenter.
     */
    private fun openScheduleOrder() {
        ResourcesFlusher.logEvent(ga3, "cart", "set_schedule")
        showScheduleOrderFragment()
    }

    /**
     * When the loyalty radio is unchecked, any checked discount is removed first and then loyalty
     * is requested for the store. When it is already checked, the tap asks the presenter to remove
     * loyalty.
     */
    private fun toggleLoyalty() {
        ResourcesFlusher.logEvent(ga3, "cart", "add_loyalty")

        if (!requireView().findViewById<RadioButton>(R.id.loyalty_radio).isChecked) {
            uncheckRadioButtons()

            (presenter as ReviewOrderPresenterInterface).addLoyalty(mStoreId)

        } else {
            (presenter as ReviewOrderPresenterInterface).onRemoveAppliedLoyaltyProgram(mStoreId)
        }
    }

    /**
     * Same toggle as toggleLoyalty, for the member-get-member discount and its radio.
     */
    private fun toggleMemberGetMember() {
        ResourcesFlusher.logEvent(ga3, "cart", "add_mgm")

        if (!requireView().findViewById<RadioButton>(R.id.mgm_radio).isChecked) {
            uncheckRadioButtons()
            (presenter as ReviewOrderPresenterInterface).addMemberGetMember(mStoreId)

        } else {
            (presenter as ReviewOrderPresenterInterface).onRemoveAppliedMemberGetMember(mStoreId)

        }
    }

    /**
     * When the voucher radio is unchecked, other discounts are removed and the code dialog opens.
     * The radio itself gets checked only later, in applyVoucherDiscount. When it is checked, the
     * tap asks the presenter to remove the voucher.
     */
    private fun toggleVoucher() {
        ResourcesFlusher.logEvent(ga3, "cart", "add_mgm")

        if (!requireView().findViewById<RadioButton>(R.id.voucher_radio).isChecked) {
            this.uncheckRadioButtons()

            this.onClickVoucher()
        } else {
            (presenter as ReviewOrderPresenterInterface).onRemoveAppliedVoucher(mStoreId)
        }
    }

    /**
     * Dialog for typing a voucher code. A non-empty code is sent to the presenter with the store
     * id and the subtotal as text; for example, subtotal 42.5 is sent as "42.5".
     */
    private fun onClickVoucher() {
        val v = LayoutInflater.from(context)
                .inflate(R.layout.dialog_voucher, null, false)
        val voucherInput = v.findViewById<EditText>(R.id.voucher)
        val voucherInputWrapper = v.findViewById<TextInputLayout>(R.id.voucher_wrapper)

        val alertDialogBuilder = android.support.v7.app.AlertDialog.Builder(appCompatActivity,
                R.style.DeliveryAlertDialog)
        alertDialogBuilder
                .setTitle(resources.getString(R.string.discount_voucher))
                .setView(v)
                .setPositiveButton(resources.getString(R.string.use_voucher_code)) { dialog, _ ->

                    ResourcesFlusher.logEvent(ga3, "cart", "add_voucher")
                    if (voucherInput.text.toString().isEmpty()) {
                        voucherInputWrapper.error = getString(R.string.invalid_voucher_code)
                    } else {
                        val presenter = presenter as ReviewOrderPresenterInterface

                        presenter.onValidateVoucherCode(mStoreId, voucherInput.text.toString(),
                                mSubtotalPrice?.toString() ?: "")
                        hideKeyboardAndDismiss(this, voucherInput, dialog)
                    }
                }
                .setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
                    hideKeyboardAndDismiss(this, voucherInput, dialog)
                }

        // show() on the builder creates and shows the dialog in one call, and returns it so the
        // focus listener can reach its window.
        val alertDialog = alertDialogBuilder.show()
        voucherInput.setOnFocusChangeListener { _, hasFocus ->
            val window = alertDialog.window

            if (hasFocus) {
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            } else {
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            }
        }
    }

    fun hideVoucherDiscount() {
        requireView().findViewById<RelativeLayout>(R.id.voucher_discount_container).visibility = View.GONE
    }

    /**
     * The receiver registered here is unregistered in onPause.
     */
    fun registerLoginReceiver() {
        val filter = IntentFilter()
        filter.addAction("broadcast_login")
        loginReceiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                presenter as ReviewOrderPresenterInterface
            }
        }

        LocalBroadcastManager.getInstance(appCompatActivity).registerReceiver(loginReceiver!!, filter)
    }

    /**
     * Returns the loyalty radio, applied row and prize text to their unapplied look. The two clear
     * methods below do the same for their own discounts.
     */
    fun clearLoyalty() {
        requireView().findViewById<RadioButton>(R.id.loyalty_radio).isChecked = false
        requireView().findViewById<LinearLayout>(R.id.loyalty_applied_container).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.loyalty_prize).text = ""
    }

    fun clearMemberGetMember() {
        requireView().findViewById<RadioButton>(R.id.mgm_radio).isChecked = false
        requireView().findViewById<RelativeLayout>(R.id.member_get_member_discount_container).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.member_get_member_discount).text = ""
    }

    fun clearVoucher() {
        requireView().findViewById<RadioButton>(R.id.voucher_radio).isChecked = false
        requireView().findViewById<RelativeLayout>(R.id.voucher_discount_container).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.voucher_discount).text = ""
    }

    fun showScheduleOrderFragment() {
        // A child of this fragment, so the scheduler hands the picked time back to it.
        val manager = childFragmentManager
        if (manager != null) {
            // Reuse the scheduler already added under this tag so repeated taps don't stack
            // copies. commitNow attaches a new one before fetchAvailableDays is called on it.
            var fragment = manager.findFragmentByTag("ScheduleOrderFrag") as ScheduleOrderFragment?
            if (fragment == null) {
                fragment = ScheduleOrderFragment()
                manager.beginTransaction()
                        .add(fragment, "ScheduleOrderFrag")
                        .commitNow()
            }
            fragment.fetchAvailableDays()
        }
    }

    override fun showLoading() {
        mLoading = false
        requireView().findViewById<View>(R.id.cart_loading).visibility = View.GONE
        this.updateFinishButton()
    }

    override fun hideLoading() {
        mLoading = true
        requireView().findViewById<View>(R.id.cart_loading).visibility = View.VISIBLE
        this.updateFinishButton()
    }

    /**
     * Parses the color string with Color.parseColor for the toolbar and again through
     * ResourcesFlusher.parseColor for the finish-button tint. The value is also saved in mColor.
     */
    fun applyColor(color: String) {
        mColor = color
        requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.parseColor(color))

        val mainColor = ResourcesFlusher.parseColor(mColor)
        ResourcesFlusher.tint(requireView().findViewById<ConstraintLayout>(R.id.finishButton), mainColor)

        // The change-button text color is computed from the main color and white by
        // ResourcesFlusher.contrastingColor. A null button in the list is skipped.
        val textColor = ResourcesFlusher.contrastingColor(mainColor, ContextCompat.getColor(context!!, R.color.white))
        listOf<Button?>(requireView().findViewById(R.id.change_user_name_button),
                requireView().findViewById(R.id.change_address_button),
                requireView().findViewById(R.id.change_schedule_button),
                requireView().findViewById(R.id.change_order_info_button))
                .forEach { it?.setTextColor(textColor) }

        // The three discount radios are tinted with the app theme color from AppSettings, not with
        // the color argument.
        ResourcesFlusher.tint(requireView().findViewById<RadioButton>(R.id.voucher_radio),
                AppSettings.getInstance().themeColor)
        ResourcesFlusher.tint(requireView().findViewById<RadioButton>(R.id.loyalty_radio),
                AppSettings.getInstance().themeColor)
        ResourcesFlusher.tint(requireView().findViewById<RadioButton>(R.id.mgm_radio),
                AppSettings.getInstance().themeColor)
    }

    /**
     * Each time the tab becomes visible, the toolbar action runs, and only once the fragment is
     * initialized.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)

        if (visible) {
            this.whenInitialized {
                ToolbarSetupAction(this).invoke()
            }
        }
    }

    /**
     * Saves the description so setupViews can restore it, shows the loyalty row and then updates
     * the voucher layout.
     */
    fun showLoyaltyDescription(loyaltyDescription: String) {
        mLoyaltyDescription = loyaltyDescription
        requireView().findViewById<TextView>(R.id.loyalty_description).text = mLoyaltyDescription
        requireView().findViewById<LinearLayout>(R.id.loyalty_button).visibility = View.VISIBLE
        this.updateVoucherVisibility()
    }

    /**
     * Unlike showLoyaltyDescription, this does not store the text in mMemberGetMemberDescription,
     * so setupViews only restores a value saved elsewhere.
     */
    fun showMemberGetMemberDescription(memberGetMemberDescription: String) {
        requireView().findViewById<LinearLayout>(R.id.member_get_member_button).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.member_get_member_description)
                .text = memberGetMemberDescription

        this.updateVoucherVisibility()
    }

    /**
     * Receiving a name also marks the user as logged in, so the next checkout skips LoginActivity.
     */
    fun setUserName(userName: String) {
        mUserName = userName
        mIsLogged = true
        this.updateUserNameVisibility()

        requireView().findViewById<TextView>(R.id.user_name).text = mUserName
    }

    /**
     * An empty message shows nothing. Otherwise a long snackbar appears in the coordinator layout.
     */
    override fun showError(message: String) {
        if (message.isEmpty()) {
            return

        }

        val snackbar = Snackbar.make(requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                message, Snackbar.LENGTH_LONG)

        // A swipe brings back the same message. Only a timeout, a replacement or some other
        // dismiss event really removes it.
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                if (event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE) {
                    this@ReviewOrderFragment.showError(message)

                }

            }
        })


        snackbar.show()
    }

    /**
     * Animates the scroll view's layout change, then shows the applied row and the loyalty row,
     * checks the loyalty radio and sets the prize text.
     */
    fun showLoyaltyApplied(loyaltyAppliedDescription: String) {
        mLoyaltyAppliedDescription = loyaltyAppliedDescription

        TransitionManager.beginDelayedTransition(requireView().findViewById<DeliveryScrollView>(R.id.scrollView), null)
        requireView().findViewById<LinearLayout>(R.id.loyalty_applied_container).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.loyalty_button).visibility = View.VISIBLE

        requireView().findViewById<RadioButton>(R.id.loyalty_radio).isChecked = true
        requireView().findViewById<TextView>(R.id.loyalty_prize).text = mLoyaltyAppliedDescription
    }

    /**
     * Stores the prize for setupViews, shows it in the voucher row and updates the voucher layout.
     */
    fun showVoucherPrize(voucherPrize: String) {
        mVoucherPrize = voucherPrize

        requireView().findViewById<RelativeLayout>(R.id.voucher_discount_container).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.voucher_discount).text = mVoucherPrize
        this.updateVoucherVisibility()
    }

    /**
     * Stores the description and shows the schedule card with it.
     */
    fun showScheduledDescription(scheduledDescription: String) {
        mScheduledDescription = scheduledDescription

        requireView().findViewById<DeliveryCardView>(R.id.order_schedule_card).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.schedule).text = mScheduledDescription
    }

    /**
     * Same as showError but with an undo action. A swipe brings the snackbar back with the same
     * message and the same listener.
     */
    fun showSnackbarWithUndo(message: String, clickListener: View.OnClickListener) {
        if (message.isEmpty()) {
            return

        }

        val snackbar = Snackbar.make(requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                message, Snackbar.LENGTH_LONG)

        snackbar.setAction(R.string.undo, clickListener)

        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                if (event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE) {
                    this@ReviewOrderFragment.showSnackbarWithUndo(message, clickListener)

                }
            }
        })

        snackbar.show()

    }

    /**
     * The finish button's action. In state 1 it only shows a dialog naming the minimum order. In
     * any other state it needs business hours, then tells the presenter it is about to go to
     * payment, passing 1 when the online payment option is shown and mPaymentPreference otherwise.
     */
    private fun showMinimumOrderAlert() {
        when (mFinishButtonState) {
            1 -> {
                val alertDialog = android.support.v7.app.AlertDialog.Builder(appCompatActivity,
                        R.style.DeliveryAlertDialog)
                val message = getString(R.string.minimum_order_description, ResourcesFlusher.formatPrice(mMinimumOrder))
                alertDialog.setMessage(message)
                        .setPositiveButton(R.string.ok) { _, _ -> }
                alertDialog.setCancelable(true).create().show()

            }
            else -> {
                // Empty business hours are logged and shown as a generic error, and the flow stops
                // here.
                if (mBusinessHours.isNullOrEmpty()) {
                    Timber.e(Throwable(), "null or empty business hours")
                    showError(getString(R.string.generic_error))
                } else {
                    (presenter as ReviewOrderPresenter).onAboutToGoToPayment(if (mShowOnlinePaymentOption) 1 else mPaymentPreference)
                }

            }
        }
    }

    /**
     * Stores the subtotal for voucher validation and shows it formatted.
     */
    fun showSubtotal(subtotalPrice: Double?) {
        mSubtotalPrice = subtotalPrice
        requireView().findViewById<TextView>(R.id.subtotal).text = ResourcesFlusher.formatPrice(subtotalPrice)
    }

    /**
     * Copies the list into the ArrayList type the field requires.
     */
    override fun setBusinessHours(businessHours: List<BusinessHour>) {
        this.mBusinessHours = ResourcesFlusher.toArrayList(businessHours)
    }

    /**
     * Fills the upsell widget. Tapping an item logs an event and opens ItemOptionsActivity hosting
     * ItemOptionsFragment with that item.
     */
    fun showUpsellItems(items: List<Item>) {
        requireView().findViewById<UpsellWidget>(R.id.upsell_widget)
                .setItems(items) {
                    ResourcesFlusher.logEvent(ga3, "cart", "view_upsell")
                    val intent = Intent(activity, ItemOptionsActivity::class.java)
                    intent.putExtra("fragment_name", ItemOptionsFragment::class.java.name)
                    intent.putExtra("item", it)

                    startActivity(intent, null)
                }
    }

    /**
     * Handles the three flows this fragment starts: login, address picking and payment. Each
     * branch needs its own request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_LOGIN) {
            // A successful login resumes the checkout; any other result clears the payment
            // preference.
            if (resultCode == Activity.RESULT_OK) {
                this.goToPayments()

            } else {
                mPaymentPreference = 0

            }

        } else if (requestCode == REQUEST_CODE_PICK_ADDRESS) {
            // A result without data leaves the current address as it is. With data, the address
            // stored under the parent fragment's result key goes to the presenter.
            if (data != null) {
                val address: Address = data.getParcelableExtra(AddressParentFragment.RESULT_ADDRESS_KEY)
                val presenter = presenter as ReviewOrderPresenter
                presenter.selectAddress(address)
            }

        } else if (requestCode == REQUEST_CODE_PAYMENT_METHODS && data != null) {
            // Shows the returned error text in a dialog that must be acknowledged, then asks the
            // presenter to refresh the delivery fee.
            val error = data.extras?.getCharSequence("error") as Spanned?
            val dialog = android.support.v7.app.AlertDialog.Builder(appCompatActivity,
                    R.style.DeliveryAlertDialog)
            dialog.setTitle(getString(R.string.order_not_finished)).setMessage(error)
                    .setCancelable(false)
                    .setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                    }.show()

            (presenter as ReviewOrderPresenter).refreshDeliveryFee()
        }
    }

    /**
     * Null or empty notes hide the view; any other text is shown.
     */
    fun showDeliveryFeeNotes(deliveryFeeNotes: String?) {
        val notesTextView = requireView().findViewById<DeliveryTextView>(R.id.delivery_fee_notes)
        if ((deliveryFeeNotes ?: "").isEmpty()) {
            notesTextView.visibility = View.GONE

        } else {
            notesTextView.visibility = View.VISIBLE
            notesTextView.text = deliveryFeeNotes

        }

    }

    /**
     * Asks the presenter to remove each discount whose radio is checked and passes the callback
     * with each request. The callback runs directly only when, at the final check, no radio is
     * checked. Otherwise running it is left to the presenter's remove calls.
     */
    fun uncheckRadioButtons(callback: () -> Unit = { }) {
        if (requireView().findViewById<RadioButton>(R.id.voucher_radio).isChecked) {
            (presenter as ReviewOrderPresenterInterface).onRemoveAppliedVoucher(mStoreId, callback)

        }

        if (requireView().findViewById<RadioButton>(R.id.loyalty_radio).isChecked) {
            (presenter as ReviewOrderPresenterInterface).onRemoveAppliedLoyaltyProgram(mStoreId, callback)

        }

        if (requireView().findViewById<RadioButton>(R.id.mgm_radio).isChecked) {
            (presenter as ReviewOrderPresenterInterface).onRemoveAppliedMemberGetMember(mStoreId, callback)

        }

        // The radios are read again after the remove requests, so this branch also covers
        // discounts that were already unchecked when the method was called.
        if (!requireView().findViewById<RadioButton>(R.id.voucher_radio).isChecked &&
                !requireView().findViewById<RadioButton>(R.id.loyalty_radio).isChecked &&
                !requireView().findViewById<RadioButton>(R.id.mgm_radio).isChecked) {
            callback()

        }
    }

    /**
     * Marks the voucher as applied: checks the radio, shows the message as a snackbar and shows
     * the discount. A null or blank quantityLeft hides the restrictions line; any other text is
     * shown there.
     */
    fun applyVoucherDiscount(message: String, discount: String, quantityLeft: String?) {
        requireView().findViewById<RadioButton>(R.id.voucher_radio).isChecked = true

        this.showError(message)
        this.showVoucherPrize(discount)

        if (quantityLeft.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.voucher_restrictions).visibility = View.GONE

        } else {
            requireView().findViewById<TextView>(R.id.voucher_restrictions).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.voucher_restrictions).text = quantityLeft

        }
    }

    /**
     * A takeout address shows the takeout label whatever the address text is. A delivery address
     * with empty text shows the not-provided string. The estimate is then rebuilt, because its
     * branch depends on mIsTakeout.
     */
    fun showAddress(address: String, isTakeout: Boolean) {
        this.mAddress = address

        this.mIsTakeout = isTakeout
        requireView().findViewById<TextView>(R.id.address).text = if (this.mIsTakeout) {
            getString(R.string.delivery_method_takeout)
        } else {
            if (this.mAddress.isEmpty()) {
                getString(R.string.address_not_provided)

            } else {
                this.mAddress
            }
        }

        this.updateTimeEstimate()
    }

    /**
     * Writes the picked time, in epoch milliseconds, into the presenter's cart repository for this
     * store.
     */
    override fun setScheduledTime(scheduledTime: Calendar) {
        val presenter = presenter as ReviewOrderPresenter
        presenter.mCartRepository.setScheduledTimestamp(mStoreId, scheduledTime.timeInMillis, null)
    }

    /**
     * State 2 when the subtotal is at least 0.01 and reaches the minimum, or when isDelivery is
     * true, or when the store offers takeout, takeout is selected and the subtotal is at least
     * 0.01. Otherwise state 1. For example, minimum 20.0 and subtotal 15.0 give state 1 for
     * delivery with isDelivery false, and state 2 for takeout.
     */
    fun updateFinishButtonState(
            minimumOrder: Double,
            subtotal: Double,
            isDelivery: Boolean) {

        mMinimumOrder = minimumOrder

        mFinishButtonState = if ((subtotal >= 0.01 && subtotal >= minimumOrder)
                || isDelivery || (mHasTakeOut && subtotal >= 0.01 && mIsTakeout)) {
            2
        } else {
            1
        }

        this.updateFinishButton()
    }

    /**
     * The loading flag overrides the stored state with 0. State 0 makes the button unclickable.
     * State 1 keeps it clickable so the tap can explain the minimum, and state 2 labels it as
     * next.
     */
    fun updateFinishButton() {
        val finishButtonState = if (mLoading) 0 else mFinishButtonState

        when (finishButtonState) {
            0 -> {
                requireView().findViewById<ConstraintLayout>(R.id.finishButton).isClickable = false
                requireView().findViewById<TextView>(R.id.finishButtonLabel).text = getString(R.string.loading)
            }
            1 -> {
                requireView().findViewById<ConstraintLayout>(R.id.finishButton).isClickable = true
                requireView().findViewById<TextView>(R.id.finishButtonLabel).text = getString(R.string.minimum_order_of,
                        ResourcesFlusher.formatPrice(activity, mMinimumOrder))
            }
            2 -> {
                requireView().findViewById<ConstraintLayout>(R.id.finishButton).isClickable = true
                requireView().findViewById<TextView>(R.id.finishButtonLabel).text = getString(R.string.next)
            }
        }
    }

    /**
     * The name card is shown only to a logged-in user.
     */
    fun updateUserNameVisibility() {
        requireView().findViewById<DeliveryCardView>(R.id.user_name_container).visibility = if (mIsLogged) {
            View.VISIBLE

        } else {
            View.GONE
        }
    }

    /**
     * Takeout with a takeout time or max wait uses the single-value string, passing
     * ResourcesFlusher.firstNonNull the values in the order takeout time, max wait, 0. Otherwise
     * both waits must be set; for example, min 30 and max 50 give the range string. In any other
     * case the text is empty.
     */
    fun updateTimeEstimate() {
        val timeEstimate = when {
            mIsTakeout && (mTakeoutTime != null || mMaxWait != null) -> {
                getString(R.string.time_estimate_single, ResourcesFlusher.firstNonNull(arrayOf(mTakeoutTime, mMaxWait, 0)))
            }
            mMinWait != null && mMaxWait != null -> getString(R.string.time_estimate, mMinWait, mMaxWait)
            else -> ""
        }
        requireView().findViewById<TextView>(R.id.time_estimate).text = timeEstimate
    }

    /**
     * Warns that the active discount does not apply. Going on removes every checked discount and,
     * through the callback, runs the finish-button action again. "No" only closes the dialog.
     */
    fun showDiscountIsZeroAlert() {
        val alertDialog = android.support.v7.app.AlertDialog.Builder(appCompatActivity,
                R.style.DeliveryAlertDialog)
        alertDialog.setTitle(R.string.warning).setMessage(R.string.active_discount_isnt_applied_for_this_order)
                .setPositiveButton(R.string.go_on) { dialog, _ ->
                    dialog.dismiss()
                    this.uncheckRadioButtons {
                        onClickPayment(this@ReviewOrderFragment)
                    }
                }
                .setNegativeButton(R.string.no) { dialog, _ ->
                    dialog.dismiss()
                }
        alertDialog.setCancelable(true).create().show()
    }

    /**
     * A registered invoice with a non-empty document that does not start with "111" shows that
     * document formatted.
     */
    fun showInvoice(invoice: Invoice?) {
        mInvoice = invoice
        if (invoice != null && invoice.isRegisteredInvoice == 1 &&
                !invoice.registeredDocument?.isEmpty()!! &&
                !invoice.registeredDocument?.startsWith("111")!!) {
            requireView().findViewById<TextInputEditText>(R.id.invoice_document).text =
                    SpannableStringBuilder(ResourcesFlusher.formatDocument(invoice.registeredDocument))
            requireView().findViewById<TextInputLayout>(R.id.invoice_document_container).visibility = View.VISIBLE
            return
        }

        // Any other invoice, including a null one, leaves the document field empty but still
        // visible.
        requireView().findViewById<TextInputEditText>(R.id.invoice_document).text = SpannableStringBuilder("")
        requireView().findViewById<TextInputLayout>(R.id.invoice_document_container).visibility = View.VISIBLE
    }

    /**
     * Shows the old and new fee. "Yes" goes on to the payment methods; "no" only closes the
     * dialog.
     */
    override fun showAlertDeliveryFeeHasChangedAndGoToPayments(oldValue: String, newValue: String) {
        val alertDialog = android.support.v7.app.AlertDialog.Builder(appCompatActivity,
                R.style.DeliveryAlertDialog)
        alertDialog.setTitle(R.string.delivery_fee_has_changed)
                .setMessage(getString(R.string.delivery_fee_has_changed_warning, oldValue, newValue))
                .setPositiveButton(R.string.yes) { _, _ ->
                    goToPaymentMethods()
                }
                .setNegativeButton(R.string.no) { dialog, _ ->
                    dialog.dismiss()
                }
        alertDialog.create().show()
    }

    companion object {
        private const val REQUEST_CODE_LOGIN = 8
        private const val REQUEST_CODE_PAYMENT_TICKET = 7
        private const val REQUEST_CODE_PAYMENT_METHODS = 7
        private const val REQUEST_CODE_PICK_ADDRESS = 9

        /**
         * Private static click targets bound in setupViews. Each one only forwards to the matching
         * instance method.
         */
        @JvmStatic private fun onClickAddress(fragment: ReviewOrderFragment) {
            fragment.showAddressOptions()
        }

        @JvmStatic private fun onClickEditCart(fragment: ReviewOrderFragment) {
            fragment.openEditCart()
        }


        @JvmStatic private fun onClickSetSchedule(fragment: ReviewOrderFragment) {
            fragment.changeSchedule()
        }


        @JvmStatic private fun onClickChangeName(fragment: ReviewOrderFragment) {
            fragment.onClickChangeUserName()
        }

        @JvmStatic private fun onClickScheduled(fragment: ReviewOrderFragment) {
            fragment.openScheduleOrder()
        }

        /**
         * Dialog for the invoice document, pre-filled with the registered document or "" and
         * formatted by the input widget. As in the name dialog, the positive button is rebound
         * after show(), so an empty document keeps the dialog open with an error, and a non-empty
         * one goes to the presenter's setInvoiceDocument.
         */
        @JvmStatic private fun onClickInvoiceDocument(fragment: ReviewOrderFragment) {
            val v = LayoutInflater.from(fragment.context)
                    .inflate(R.layout.dialog_change_invoice_document, null, false)
            val document = v.findViewById<CpfOrCnpjInput>(R.id.document)
            val wrapper = v.findViewById<TextInputLayout>(R.id.name_wrapper)
            document.setText(fragment.mInvoice?.registeredDocument ?: "")
            document.formatDocument()

            val alertDialogBuilder = android.support.v7.app.AlertDialog.Builder(fragment.appCompatActivity,
                    R.style.DeliveryAlertDialog)
            alertDialogBuilder
                    .setTitle(fragment.resources.getString(R.string.invoice_document))
                    .setView(v)
                    .setPositiveButton(fragment.resources.getString(R.string.change), null)
                    .setNegativeButton(fragment.resources.getString(R.string.cancel)) { dialog, _ ->
                        hideKeyboardAndDismiss(fragment, document, dialog)
                    }

            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()

            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener {
                        if (document.text.toString().isEmpty()) {
                            wrapper.error = fragment.getString(R.string.invalid_document)

                        } else {
                            (fragment.presenter as ReviewOrderPresenter).setInvoiceDocument(document.text.toString())
                            hideKeyboardAndDismiss(fragment, document, alertDialog)
                        }
                    }

            document.setOnFocusChangeListener { _, hasFocus ->
                val window = alertDialog.window

                if (hasFocus) {
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

                } else {
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

                }
            }
        }

        @JvmStatic private fun onClickLoyalty(fragment: ReviewOrderFragment) {
            fragment.toggleLoyalty()
        }

        @JvmStatic private fun onClickMemberGetMember(fragment: ReviewOrderFragment) {
            fragment.toggleMemberGetMember()
        }

        @JvmStatic private fun onClickVoucherRadio(fragment: ReviewOrderFragment) {
            fragment.toggleVoucher()
        }

        @JvmStatic private fun onClickVoucherButton(fragment: ReviewOrderFragment) {
            fragment.onClickVoucher()
        }

        /**
         * Dialog for order notes, pre-filled from the notes field on screen. Its positive button
         * sends whatever text is typed to the presenter's setOrderNotes, empty text included, and
         * then closes the dialog.
         */
        @JvmStatic private fun onClickOrderNotes(fragment: ReviewOrderFragment) {
            val v = LayoutInflater.from(fragment.context).inflate(R.layout.dialog_change_order_notes, null, false)
            val orderNotesView = v.findViewById<EditText>(R.id.order_notes_input)
            val orderNotes = fragment.requireView().findViewById<TextInputEditText>(R.id.order_notes).text ?: ""
            orderNotesView.setText(orderNotes)

            val alertDialogBuilder = android.support.v7.app.AlertDialog.Builder(fragment.appCompatActivity,
                    R.style.DeliveryAlertDialog)
            alertDialogBuilder
                    .setTitle(fragment.resources.getString(R.string.notes_about_your_order))
                    .setView(v)
                    .setPositiveButton(fragment.resources.getString(R.string.change), null)
                    .setNegativeButton(fragment.resources.getString(R.string.cancel)) { dialog, _ ->
                        hideKeyboardAndDismiss(fragment, orderNotesView, dialog)
                    }

            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
            alertDialog.getButton(android.support.v7.app.AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener {
                        (fragment.presenter as ReviewOrderPresenter).setOrderNotes(orderNotesView.text.toString())
                        hideKeyboardAndDismiss(fragment, orderNotesView, alertDialog)
                    }

            orderNotesView.setOnFocusChangeListener { _, hasFocus ->
                val window = alertDialog.window

                if (hasFocus) {
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

                } else {
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                }
            }
        }

        /**
         * The finish button and the twelfth click target both run the minimum-order check.
         */
        @JvmStatic private fun onClickPayment(fragment: ReviewOrderFragment) {
            fragment.showMinimumOrderAlert()
        }

        // The click actions under the names ReviewOrderClickListener calls them by.
        @JvmStatic fun onFirstViewClicked(fragment: ReviewOrderFragment) = onClickVoucherButton(fragment)
        @JvmStatic fun onSecondViewClicked(fragment: ReviewOrderFragment) = onClickVoucherRadio(fragment)
        @JvmStatic fun onThirdViewClicked(fragment: ReviewOrderFragment) = onClickEditCart(fragment)
        @JvmStatic fun onFourthViewClicked(fragment: ReviewOrderFragment) = onClickLoyalty(fragment)
        @JvmStatic fun onFifthViewClicked(fragment: ReviewOrderFragment) = onClickMemberGetMember(fragment)
        @JvmStatic fun onSixthViewClicked(fragment: ReviewOrderFragment) = onClickScheduled(fragment)
        @JvmStatic fun onSeventhViewClicked(fragment: ReviewOrderFragment) = onClickOrderNotes(fragment)
        @JvmStatic fun onEighthViewClicked(fragment: ReviewOrderFragment) = onClickInvoiceDocument(fragment)
        @JvmStatic fun onNinthViewClicked(fragment: ReviewOrderFragment) = onClickChangeName(fragment)
        @JvmStatic fun onTenthViewClicked(fragment: ReviewOrderFragment) = onClickAddress(fragment)
        @JvmStatic fun onEleventhViewClicked(fragment: ReviewOrderFragment) = onClickSetSchedule(fragment)
        @JvmStatic fun onTwelfthViewClicked(fragment: ReviewOrderFragment) = onClickPayment(fragment)

        /**
         * Hides the keyboard attached to the given field's window, then dismisses the dialog. A
         * missing activity or a null dialog skips only that step.
         */
        @JvmStatic fun hideKeyboardAndDismiss(fragment: ReviewOrderFragment, v: EditText,
                dialog: DialogInterface?) {
            val imm = fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(v.windowToken, 0)
            dialog?.dismiss()
        }
    }

}
