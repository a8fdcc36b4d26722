/*
 * Shows the pay-on-delivery payment method list, sends the user's choices to a
 * PaymentMethodsPresenter, and shows the totals, errors and the checkout result the presenter
 * reports back. setupViews wires the toolbar, the list adapter, the no-change checkbox and the
 * finish button, and the presenter then drives the show* and unlock callbacks. When the profile is
 * incomplete, a DeliveryActivity form opens with request code 7, and an OK result makes the
 * presenter finish the order again. After checkout, a saved flag lets onResume rebuild the done
 * dialog, and leaveToStore closes the checkout and returns to StoreActivity.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.ellenia.direto.R
import com.ellenia.direto.activities.StoreActivity
import com.ellenia.direto.adapters.PaymentMethodAdapter
import com.ellenia.direto.adapters.PaymentMethodAdapterShowLoading1
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.extensions.ga3
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.interfaces.views.PaymentMethodsView
import com.ellenia.direto.model.wrapper.MissingField
import com.ellenia.direto.presenters.PaymentMethodsPresenter
import com.ellenia.direto.presenters.PaymentMethodsPresenterOnCloseCheckoutDone1
import com.ellenia.direto.presenters.PaymentMethodsPresenterOnHideChangeInput1
import com.ellenia.direto.presenters.PaymentMethodsPresenterOnSelectPaymentMethod1
import com.ellenia.direto.presenters.PaymentMethodsPresenterOnShowChangeInput1
import com.ellenia.direto.presenters.PaymentMethodsPresenterOnToggleNoChangeNeed1
import com.ellenia.direto.presenters.PaymentPresenterComponentWhenModelsAreLoaded1
import com.ellenia.direto.utils.Analytics
import com.ellenia.direto.utils.CheckoutDoneDialogBuilder
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.widgets.MoneyInput
import icepick.State
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_payment_methods.*
import unnamed.PaymentMethodsClickListener

class PaymentMethodsFragment : BasePresenterFragment(), PaymentMethodsView {
    @State
    @JvmField
    var mNoChange = false
    /**
     * The view references below are read with !!, so they must be bound before setupViews,
     * unlockCheckout or showError run.
     */
    @JvmField
    var mCoordinator: View? = null
    @JvmField
    var mNoChangeCheckBox: CheckBox? = null
    var adapter: PaymentMethodAdapter? = null

    @JvmField
    var mRecyclerView: RecyclerView? = null
    @JvmField
    var mFinishButton: View? = null
    @JvmField
    var mChangeView: MoneyInput? = null
    @JvmField
    var mChangeContainer: View? = null

    /**
     * Must hold a colour string that parseColor accepts by the time setupViews runs.
     */
    @State
    @JvmField
    var mToolbarColor: String = ""
    /**
     * Currency-formatted total shown on the finish button; set only by showTotal.
     */
    @State
    @JvmField
    var mTotal: String = ""

    /**
     * Raw order total; showCheckoutDone reads it with !!, so showTotal must run before checkout
     * completes.
     */
    @State
    @JvmField
    var mTotalPrice: Double? = null
    /**
     * Voucher code sent with the purchase analytics event in showCheckoutDone.
     */
    @State
    @JvmField
    var mVoucherCode: String = ""

    /**
     * Kept so that onDestroy can dismiss the done dialog and onResume can check whether it is
     * still visible.
     */
    private var checkoutDoneHolder: CheckoutDoneDialogBuilder.DialogHolder? = null
    /**
     * Cleared to null whenever it is dismissed, so a later dismiss call through ?. does nothing.
     */
    var progressDialog: Dialog? = null

    private var analytics: Analytics? = null

    /**
     * Set by showCheckoutDone and restored with the instance state, so onResume() can show the
     * checkout-done dialog again after recreation.
     */
    @State
    @JvmField
    var mShowingCheckoutDone = false

    override fun onDestroy() {
        // Closes the done dialog before the fragment goes away, so the dialog does not outlive its
        // activity window.
        checkoutDoneHolder?.dialog?.dismiss()
        super.onDestroy()
    }

    override fun onDestroyView() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // After recreation the holder is null, so isShowing != true is true. With the restored
        // flag also true, the dialog is requested again; if it is still showing, nothing happens.
        if (mShowingCheckoutDone && checkoutDoneHolder?.dialog?.isShowing != true) {
            val presenter = presenter as PaymentMethodsPresenter
            val checkoutDialogPresenter = presenter.component
            // The dialog info arrives through the subscriber, and showCheckoutDone then builds a
            // new holder and sets the flag again.
            checkoutDialogPresenter.getDialogInfo(presenter,
                    object : OnNextSubscriber<CheckoutDoneDialogBuilder.ViewInfo>() {
                        override fun onNext(viewInfo: CheckoutDoneDialogBuilder.ViewInfo) {
                            showCheckoutDone(viewInfo)
                        }
                    })
        }
    }

    override val snackbarAnchorView: View? get() {
        return mCoordinator
    }

    override fun setupViews() {

        toolbar.title = resources.getString(R.string.pay_on_delivery_with)
        toolbar.setBackgroundColor(ResourcesFlusher.parseColor(mToolbarColor))

        appCompatActivity.setSupportActionBar(toolbar)
        val toolbarActionBar = appCompatActivity.supportActionBar
        // Relies on setSupportActionBar having installed an action bar; otherwise the !! throws.
        toolbarActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The navigation click and the finish button share one listener class, told apart by the
        // selector 0 or 1.
        toolbar.setNavigationOnClickListener(PaymentMethodsClickListener(0, this))

        adapter = PaymentMethodAdapter(this, mRecyclerView!!)
        mRecyclerView!!.layoutManager = LinearLayoutManager(appCompatActivity)
        mRecyclerView!!.adapter = adapter

        val finishLabel = finishButtonLabel
        finishLabel.text = resources.getString(R.string.finish_order)

        mNoChangeCheckBox!!.setOnCheckedChangeListener { _, isChecked ->
            val presenter = presenter as PaymentMethodsPresenter
            // The presenter's state is updated before the toggle action runs or is queued, so the
            // action always sees the new value.
            presenter.paymentState.noChangeNeeded = isChecked
            // Run the toggle action on the attached view, or queue it until a view attaches
            val onToggleNoChangeNeed = PaymentMethodsPresenterOnToggleNoChangeNeed1(isChecked)
            val attachedView = presenter.view
            if (attachedView != null) {
                onToggleNoChangeNeed.invoke(attachedView)
            } else {
                presenter.pendingViewActions.add(onToggleNoChangeNeed)
            }
        }

        finishButton.setOnClickListener(PaymentMethodsClickListener(1, this))
    }

    override fun createPresenter(): BasePresenter {
        return PaymentMethodsPresenter()
    }

    /**
     * Re-enables the list and the finish button, sets the change container's enabled flag to
     * false, and drops any progress dialog.
     */
    fun unlockCheckout() {
        mRecyclerView!!.isEnabled = true
        mFinishButton!!.isEnabled = true
        mChangeContainer!!.isEnabled = false
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun leaveToStore() {
        ResourcesFlusher.logEvent(ga3, "checkout", "done_leave")
        val presenter = presenter as PaymentMethodsPresenter
        // Close the checkout once the payment models are loaded
        val component = presenter.component
        // The close action is wrapped so that it runs once the presenter's payment models are
        // loaded, not immediately.
        val onCloseCheckoutDone = PaymentMethodsPresenterOnCloseCheckoutDone1(presenter)
        component.whenModelsAreLoaded(presenter,
                PaymentPresenterComponentWhenModelsAreLoaded1(component, presenter, onCloseCheckoutDone))

        val app = appCompatActivity
        // A missing store id falls back to 0 here, and again through ?: if the preference call
        // returns null.
        val storeId = AppPreferences.getInstance().get("store_id", 0L)
        val storeIntent = Intent(app, StoreActivity::class.java)
        // With CLEAR_TOP, if a StoreActivity is already on the back stack, the activities above it
        // are finished, including the checkout.
        storeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val extras = Bundle()
        extras.putLong("active_store", storeId ?: 0L)
        storeIntent.putExtras(extras)
        startActivity(storeIntent, null)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Analytics is created here because showCheckoutDone uses it with !!.
        analytics = Analytics.create(activity!!)
    }

    override fun hideLoading() {
        adapter!!.hideLoading()
    }

    override fun showLoading() {
        val adapter = adapter!!
        // Only insert the loading row if it isn't already at the top
        if (adapter.items.size < 1 || adapter.items[0].getType() != 1) {
            adapter.items.add(0, PaymentMethodAdapter.PaymentLoading())
            // Notifying the list of the insert is handed to runWhenNotComputingLayout rather than
            // done directly.
            adapter.runWhenNotComputingLayout(PaymentMethodAdapterShowLoading1(adapter))
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_payment_methods, container, false)
    }

    /**
     * Builds the selection action for the given id and runs it on this fragment at once.
     */
    override fun onSelectPaymentMethod(paymentMethodId: Long?) = PaymentMethodsPresenterOnSelectPaymentMethod1(paymentMethodId)(this)

    override fun onShowChangeInput() = PaymentMethodsPresenterOnShowChangeInput1(this)

    override fun onHideChangeInput() = PaymentMethodsPresenterOnHideChangeInput1(this)

    fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun showError(error: String) {
        Snackbar.make(mCoordinator!!, error, Snackbar.LENGTH_LONG).show()
    }

    fun showFillAdditionalUserInfoDialog(fields: List<MissingField>?) {
        val builder = AlertDialog.Builder(appCompatActivity, R.style.DeliveryAlertDialog)
        builder.setMessage(resources.getString(R.string.incomplete_profile))
        // Not cancelable, so the user has to choose between completing the profile and cancelling.
        builder.setCancelable(false)

        // The missing fields are passed on so the form knows which values to ask for.
        builder.setPositiveButton(resources.getString(R.string.complete_profile)) { _, _ -> startFillAdditionalUserInfo(this, fields) }

        builder.setNegativeButton(resources.getString(R.string.cancel), FillAdditionalUserInfoCancelListener)

        builder.show()
    }

    fun showTotal(total: Double) {
        // Uses the default locale's currency layout with the currency code from resources. For
        // example, with an en_US locale and a USD code, 12.5 is shown as $12.50.
        val nf = NumberFormat.getCurrencyInstance(Locale.getDefault())
        nf.currency = Currency.getInstance(activity!!.getString(R.string.currency))
        // Both the raw and the formatted total are kept, because purchase analytics needs the
        // number and the button needs the text.
        mTotalPrice = total
        this.mTotal = nf.format(total)
        finishButtonTotal.text = mTotal
    }

    fun showDialogError(errorMessage: Spanned?) {
        val builder = AlertDialog.Builder(appCompatActivity, R.style.DeliveryAlertDialog)
        builder.setTitle(getString(R.string.order_not_finished))
        builder.setMessage(errorMessage)
        builder.setPositiveButton(resources.getString(R.string.ok), ErrorDialogDismissListener)
        builder.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 7 is the request code used by startFillAdditionalUserInfo. Only a RESULT_OK from that
        // form retries finishOrder, and any other code or result is ignored.
        if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            val presenter = presenter as PaymentMethodsPresenter
            presenter.finishOrder()
        }
    }

    fun showCheckoutDone(viewInfo: CheckoutDoneDialogBuilder.ViewInfo) {
        // Needs mTotalPrice to be set by showTotal; a null value throws here before the dialog is
        // shown.
        analytics!!.ecommercePurchase(mTotalPrice!!, mVoucherCode)
        // The flag is set before the dialog is built, so onResume can rebuild the dialog if the
        // activity is recreated.
        mShowingCheckoutDone = true
        // Locks the screen to portrait while the done dialog is shown.
        activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        ResourcesFlusher.logEvent(ga3, "checkout", "done")

        val checkoutDoneBuilder = CheckoutDoneDialogBuilder(activity!!, viewInfo)
        // The finish button closes the dialog first and then closes the checkout and opens the
        // store.
        checkoutDoneBuilder.onFinishButtonClickListener = { dialog, view ->
            dialog.dismiss()
            leaveToStore()
        }

        checkoutDoneHolder = checkoutDoneBuilder.createDialogHolder()
        checkoutDoneHolder!!.dialog.show()
    }

    companion object {

        @JvmStatic
        fun leaveCheckout(fragment: PaymentMethodsFragment) {
            fragment.leaveToStore()
        }

        @JvmStatic
        fun reloadPayments(fragment: PaymentMethodsFragment) {
            val presenter = fragment.presenter as PaymentMethodsPresenter
            presenter.finishOrder()
        }

        @JvmStatic
        fun startFillAdditionalUserInfo(fragment: PaymentMethodsFragment, fields: List<MissingField>?) {
            val app = fragment.appCompatActivity
            val fieldsIntent = Intent(app, DeliveryActivity::class.java)
            val fieldStringBuilder = StringBuilder()

            // Throws if fields is null. Each name is followed by a comma, so fields A and B give
            // "A,B," with a trailing comma.
            fields!!.forEach {
                fieldStringBuilder.append(it.name()).append(",")
            }
            // The extras carry the form fragment's class name and the comma-separated list of
            // missing fields.
            fieldsIntent.putExtra("fragment_name", FillAdditionalUserInfoFragment::class.java.name)
            fieldsIntent.putExtra("missing_fields", fieldStringBuilder.toString())
            // Request code 7 is the one checked in onActivityResult.
            fragment.startActivityForResult(fieldsIntent, 7)
        }
    }
}
