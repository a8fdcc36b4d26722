/*
 * Shows one store's menu in a RecyclerView and fades the toolbar in as the header image scrolls
 * away. StorePresenter drives the screen through callbacks such as showLoading, updateStoreHours,
 * showLastOrder and showError. Options-menu changes go through menuSubject, a BehaviorSubject that
 * replays the latest Menu, so callers can request them before or after onCreateOptionsMenu runs.
 * Flows that open another screen first record what to do next in @State fields, then call
 * startActivityForResult; onActivityResult reads those fields back by request code. Business hours
 * are held in a subject so that runAction(3) waits until they have arrived.
 */
package com.ellenia.direto.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.support.design.widget.AppBarLayout
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.view.ViewCompat
import android.support.v4.widget.NestedScrollView
import android.support.v7.app.AlertDialog
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.activities.BrandActivity
import com.ellenia.direto.adapters.MenuAdapter
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.base.ItemOptionsActivity
import com.ellenia.direto.extensions.eventTracker
import com.ellenia.direto.interfaces.BottomNavigationInterface
import com.ellenia.direto.interfaces.BusinessHoursReceiver
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.interfaces.OrderSchedulerFragmentInterface
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Category
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.PurchaseHistory
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.presenters.StorePresenter
import com.ellenia.direto.utils.Analytics
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DateHelper
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.widgets.DeliveryTextView
import icepick.State
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Currency
import java.util.Locale
import rx.subjects.BehaviorSubject

class StoreFragment : BasePresenterFragment(), OrderSchedulerFragmentInterface, NavigationTabInterface, BusinessHoursReceiver {

    @State @JvmField var mStoreName: String = ""
    @State @JvmField var mBackgroundColor: String = ""
    @State @JvmField var mCategoriesColor: String? = null
    @State @JvmField var mCartButtonVisible: Boolean = false
    @State @JvmField var mIsOpenNow: Boolean = false
    /**
     * mReliableCheapestDeliveryFee chooses the delivery-fee branch in showMoreInfoDialog. It is
     * unboxed with !! whenever mFreeDeliveryText is empty, so it must be set before that dialog
     * opens.
     */
    @State @JvmField var mCheapestDeliveryFee: Double? = null
    @State @JvmField var mReliableCheapestDeliveryFee: Boolean? = null
    @State @JvmField var mFreeDeliveryText: String? = null
    /**
     * mMinWait and mMaxWait fill the wait_time_interval string, which appears only when
     * mOnlyScheduledOrders is false.
     */
    @State @JvmField var mMinWait: Int? = null
    @State @JvmField var mMaxWait: Int? = null
    @State @JvmField var mShowMoreInfo: Boolean = false
    /**
     * This counts the loads in flight. showLoading adds one and hideLoading removes one, and the
     * spinner is removed only when the count is back at zero.
     */
    @State @JvmField var mIsLoading = 0
    @State @JvmField var mHasStopped: Boolean = false
    @State @JvmField var mShowCartWhenIsOpenNow: Boolean = false
    @State @JvmField var mStoreId: Long? = null
    @State @JvmField var mStoreEncodedName: String = ""
    /**
     * This holds a copy of the hours last given to updateStoreHours. onCreate replays it into
     * businessHoursSubject after a restore.
     */
    @State @JvmField var mBusinessHours: ArrayList<BusinessHour>? = null
    @State @JvmField var mFormattedPhone: String = ""
    @State @JvmField var mOnlyScheduledOrders: Boolean = false
    /**
     * This is the item sent to the options screen. Its name goes into the "added to cart" snackbar
     * when that screen returns RESULT_OK.
     */
    @State @JvmField var mItemBeforeRequestingItemOption: Item? = null
    /**
     * This is the runAction code (1, 2 or 3) to run once the address screen returns a result.
     */
    @State @JvmField var mMethodToCallAfterGotAddress: Int = 0
    /**
     * runAction(2) opens the options screen for this item and does nothing while it is null.
     */
    @State @JvmField var mSelectedItem: Item? = null
    @State @JvmField var mMemgerGetMember: String? = null
    /**
     * onCreateOptionsMenu reads this flag, so the About Us entry reappears each time the menu is
     * rebuilt.
     */
    @State @JvmField var mShowAboutUs: Boolean = false

    var menuAdapter: MenuAdapter? = null
    /**
     * A BehaviorSubject replays the last menu to new subscribers. A
     * StoreFragmentWhenOptionsMenuIsCreated1 therefore runs at once if a menu exists, and
     * otherwise on the next onCreateOptionsMenu.
     */
    val menuSubject: BehaviorSubject<Menu> = BehaviorSubject.create()
    private var layoutManager: LinearLayoutManager? = null
    /**
     * This drives the last-order footer sheet. It is set in setupViews and used with !!
     * afterwards, so callers such as showLastOrder must run after setupViews.
     */
    private var lastOrderSheet: BottomSheetBehavior<*>? = null
    private var analytics: Analytics? = null
    /**
     * onCreate creates this subject. updateStoreHours and the restored mBusinessHours feed it.
     */
    private var businessHoursSubject: BehaviorSubject<ArrayList<BusinessHour>>? = null
    /**
     * The dialog is kept so that a new showMoreInfoDialog, or the "calculate" button, can dismiss
     * the one on screen.
     */
    private var moreInfoDialog: Dialog? = null
    private var waitDialog: Dialog? = null
    /**
     * This is set by showScheduleOrderFragment. setScheduledTime fires it once and then clears it.
     */
    private var scheduleCallback: OnNextSubscriber<Boolean>? = null
    /**
     * Emits once the menu rows are in place; the highlight subscriptions in onActivityResult run
     * only then.
     */
    val readySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * The toolbar alpha is the scroll offset divided by the header image height, clamped to the
     * range 0 to 1. For example, an offset of 150 px with a 300 px image gives 0.5.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if ((requireView().findViewById<RecyclerView>(R.id.menuRecyclerView).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
                if (requireView().findViewById<RecyclerView>(R.id.menuRecyclerView).computeVerticalScrollOffset() > 0) {
                    var alpha = requireView().findViewById<RecyclerView>(R.id.menuRecyclerView).computeVerticalScrollOffset().toFloat() / menuAdapter!!.header.imageHeight
                    if (alpha > 1) {
                        alpha = 1F
                    } else if (alpha < 0) {
                        alpha = 0F
                    }

                    updateToolbarAlpha( alpha)
                } else {
                    updateToolbarAlpha( 0F)
                }
            } else {
                // Once the first row has left the screen the header is fully scrolled away, so the
                // toolbar is fully opaque.
                updateToolbarAlpha( 1F)
            }
        }
    }

    /**
     * Snackbars anchor to the coordinator layout so that they sit within this fragment's layout.
     */
    override val snackbarAnchorView: View?
        get() = requireView().findViewById(R.id.coordinator_layout)

    /**
     * mHasStopped is set in onStop() only when the activity is not changing configuration. A
     * rotation therefore does not trigger this quiet refresh, but a real stop and return does.
     */
    override fun onStart() {
        super.onStart()

        if (mHasStopped) {
            mHasStopped = false

            storePresenter.quietRefresh()
        }
    }

    override fun onStop() {
        if (!activity!!.isChangingConfigurations) mHasStopped = true

        super.onStop()
    }

    override fun setupViews() {
        // The adapter needs the analytics object that onCreate creates.
        menuAdapter = MenuAdapter(this, requireView().findViewById<RecyclerView>(R.id.menuRecyclerView), analytics!!)
        requireView().findViewById<RecyclerView>(R.id.menuRecyclerView).adapter = menuAdapter
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.menuRecyclerView).layoutManager = layoutManager
        // With no item animator, rows such as loading or store hours redraw in place without
        // change animations.
        requireView().findViewById<RecyclerView>(R.id.menuRecyclerView).itemAnimator = null

        val typedValue = TypedValue()
        // The list moves up by one action-bar height, so its first row starts under the toolbar.
        // When the attribute cannot be resolved, the margin is left as it is.
        if (activity!!.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            val actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
            ((requireView().findViewById<RecyclerView>(R.id.menuRecyclerView)
                    .layoutParams) as CoordinatorLayout.LayoutParams).topMargin = -actionBarHeight
        }

        requireView().findViewById<RecyclerView>(R.id.menuRecyclerView).addOnScrollListener(scrollListener)

        // If loads were still in flight when the view was rebuilt, the restored counter brings the
        // spinner back.
        if (mIsLoading > 0) {
            menuAdapter!!.showLoading()
        }

        // The toolbar starts fully transparent over the header. The scroll listener and
        // onVisibilityChanged update it later.
        updateToolbarAlpha( 0f)

        requireView().findViewById<NestedScrollView>(R.id.last_order_footer).visibility = View.GONE
        // The footer stays gone and its sheet hidden until showLastOrder gets an order that is
        // still open.
        lastOrderSheet = BottomSheetBehavior.from(requireView().findViewById<NestedScrollView>(R.id.last_order_footer))

        lastOrderSheet!!.setPeekHeight(resources.getDimensionPixelSize(R.dimen.last_order_sheet_collapsed))
        lastOrderSheet!!.setState(BottomSheetBehavior.STATE_HIDDEN)

        // Tapping the arrow or the content toggles the sheet between expanded and collapsed. An
        // event is logged only on expanding.
        val onClickListener = object: View.OnClickListener {
            override fun onClick(view: View) {
                when {
                    lastOrderSheet!!.state == BottomSheetBehavior.STATE_EXPANDED -> lastOrderSheet!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    else -> {
                        lastOrderSheet!!.setState(BottomSheetBehavior.STATE_EXPANDED)
                        ResourcesFlusher.logEvent(this@StoreFragment.eventTracker(), "orders", "status_bar_view")
                    }
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.last_order_footer_arrow).setOnClickListener(onClickListener)
        requireView().findViewById<RelativeLayout>(R.id.last_order_footer_content).setOnClickListener(onClickListener)

        val prefs = AppPreferences.getInstance()
        val gaveGoodNpsRating = prefs.getLong("gave_good_nps_rating", 0L)
        var askToReview = false

        // The review prompt is considered only when gave_good_nps_rating is non-zero and
        // redirected_to_play is still zero.
        if (gaveGoodNpsRating == null || gaveGoodNpsRating != 0L) {
            val redirectedToPlay = prefs.getLong("redirected_to_play", 0L)
            if (redirectedToPlay != null && redirectedToPlay == 0L) {
                val now = System.currentTimeMillis()

                val askedToReviewAtPlay = prefs.getLong("asked_to_review_at_play", 0L)
                // If asked_to_review_at_play already holds a time, the prompt returns only after
                // 72 hours have passed. Each time the prompt is shown, the stored time is reset to
                // now.
                if (askedToReviewAtPlay == null || askedToReviewAtPlay != 0L) {
                    // 1000 * 60 * 60 * 72 = 259,200,000 ms, which fits in an Int.
                    if (now - askedToReviewAtPlay!! > 1000 * 60 * 60 * 72) { // 72 hours
                        prefs.putLong("asked_to_review_at_play", now)
                        askToReview = true
                    }
                } else {
                    // On the first time here, the fragment records now and asks straight away.
                    prefs.putLong("asked_to_review_at_play", now)
                    askToReview = true
                }
            }
        }

        if (askToReview) {
            val builder = AlertDialog.Builder(activity!!, R.style.DeliveryAlertDialog)

            builder.setMessage(R.string.would_you_like_to_review_us)

            // Storing a non-zero redirected_to_play fails the == 0L check above, so later
            // setupViews calls no longer prompt.
            builder.setPositiveButton(R.string.sure) { di, _ ->
                AppPreferences.getInstance().putLong("redirected_to_play", System.currentTimeMillis())
                di.dismiss()

                val appPackageName = activity?.packageName
                // This opens the store listing for this app's own package through a market: URI.
                this@StoreFragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id=$appPackageName")), null)
            }

            builder.setNegativeButton(R.string.not_now) { di, _ -> di.dismiss() }

            builder.show()
        }
    }

    /**
     * This casts the presenter made by createPresenter, which always returns a StorePresenter.
     */
    private val storePresenter: StorePresenter
        get() = presenter as StorePresenter

    /**
     * The sheet must be hideable before STATE_HIDDEN can apply. showLastOrder turns hideable off.
     */
    private fun hideLastOrderFooter() {
        requireView().findViewById<NestedScrollView>(R.id.last_order_footer).visibility = View.GONE
        lastOrderSheet!!.isHideable = true
        lastOrderSheet!!.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * With saved addresses, the user picks delivery or takeout. Without them, the address screen
     * opens. Either way, action 1 (the more-info dialog) runs afterwards.
     */
    private fun checkDeliveryAddress() {
        ResourcesFlusher.logEvent(eventTracker(), "address", "view")
        storePresenter.checkHasSavedAddresses(object : OnNextSubscriber<Boolean>() {
            override fun onNext(isValid: Boolean?) {
                if (isValid!!) {
                    showDeliveryMethodDialog(1)
                } else {
                    startAddressActivity(1)
                }
            }
        })
    }

    /**
     * The dialog's view is built and shown at once. The delivery-fee text is filled in later by
     * presenter callbacks that write into the same view v, so it can change while the dialog is
     * open.
     */
    @SuppressLint("InflateParams")
    fun showMoreInfoDialog() {
        val v = LayoutInflater.from(appCompatActivity).inflate(R.layout.more_info_dialog, null, false)

        // The "calculate" button stays hidden unless no delivery address is known in the
        // unreliable-fee branch.
        v.findViewById<View>(R.id.calculate).visibility = View.GONE

        // Free-delivery text takes precedence over every fee calculation.
        if (!TextUtils.isEmpty(mFreeDeliveryText)) {
            v.findViewById<TextView>(R.id.delivery_fee).text = mFreeDeliveryText
        } else if (mReliableCheapestDeliveryFee!!) {
            // With a reliable cheapest fee and no address, the dialog shows "starting at" that
            // fee. With an address, it shows that address's own fee. If the fee is null, the whole
            // row is hidden.
            if (mCheapestDeliveryFee != null) {
                storePresenter.checkHasDeliveryAddress(object : OnNextSubscriber<Boolean>() {
                    override fun onNext(needsDeliveryFee: Boolean?) {
                        if (needsDeliveryFee!!) {
                            storePresenter.getDeliveryAddress(object : OnNextSubscriber<Address>() {
                                override fun onNext(address: Address?) {
                                    // Takeout shows "free". An address without a fee value, or one
                                    // that formatPrice cannot format, shows "not specified".
                                    val deliveryCost = when {
                                        address!!.isTakeout -> getString(R.string.free)
                                        address.deliveryFee?.value != null -> ResourcesFlusher.formatPrice(address.deliveryFee!!.value)
                                                ?: getString(R.string.not_specified)
                                        else -> getString(R.string.not_specified)
                                    }

                                    v.findViewById<TextView>(R.id.delivery_fee).text = deliveryCost
                                }
                            })
                        } else {
                            val deliveryCost = getString(R.string.starting_at_x, ResourcesFlusher.formatPrice(appCompatActivity, mCheapestDeliveryFee))

                            v.findViewById<TextView>(R.id.delivery_fee).text = deliveryCost
                        }
                    }
                })
            } else {
                v.findViewById<View>(R.id.delivery_fee_container).visibility = View.GONE
            }
        } else {
            // Without a reliable cheapest fee, only a known address can give a figure: free for
            // takeout, a price for FIXED fees, and a percentage for any other fee type.
            storePresenter.checkHasDeliveryAddress(object : OnNextSubscriber<Boolean>() {
                override fun onNext(needsDeliveryFee: Boolean?) {
                    if (needsDeliveryFee!!) {
                        storePresenter.getDeliveryAddress(object : OnNextSubscriber<Address>() {
                            override fun onNext(address: Address?) {
                                when {
                                    address!!.isTakeout -> v.findViewById<TextView>(R.id.delivery_fee).text = getString(R.string.free)
                                    address.deliveryFee!!.type!!.equals("FIXED", ignoreCase = true) -> v.findViewById<TextView>(R.id.delivery_fee).text = ResourcesFlusher.formatPrice(appCompatActivity, address.deliveryFee!!.value)
                                    else -> {
                                        // The percent format multiplies by 100. With up to two
                                        // fraction digits, a percentage of 0.125 formats as
                                        // "12.5%" in an English locale.
                                        val f = NumberFormat.getPercentInstance(Locale.getDefault())
                                        f.currency = Currency.getInstance(context!!.getString(R.string.currency))
                                        f.maximumFractionDigits = 2
                                        f.minimumFractionDigits = 0

                                    v.findViewById<TextView>(R.id.delivery_fee).text = getString(R.string.starting_at_y,
                                            f.format(address.deliveryFee!!.percentage))
                                    }
                                }
                            }
                        })
                    } else {
                        // With no address, the fee text is swapped for a button that closes this
                        // dialog and starts checkDeliveryAddress. That flow then reopens the
                        // dialog through runAction(1).
                        v.findViewById<View>(R.id.calculate).visibility = View.VISIBLE
                        v.findViewById<View>(R.id.delivery_fee).visibility = View.GONE

                        v.findViewById<View>(R.id.calculate).setOnClickListener {
                            if (moreInfoDialog != null && moreInfoDialog!!.isShowing) {
                                moreInfoDialog!!.dismiss()
                            }

                            checkDeliveryAddress()
                        }
                    }
                }
            })
        }

        // For scheduled-only stores the wait-time row is hidden.
        if (mOnlyScheduledOrders) {
            v.findViewById<View>(R.id.waiting_time_icon).visibility = View.GONE
            v.findViewById<View>(R.id.waiting_time_label).visibility = View.GONE
            v.findViewById<View>(R.id.additional_info).visibility = View.GONE
        } else {
            v.findViewById<TextView>(R.id.additional_info).text =
                    getString(R.string.wait_time_interval, mMinWait, mMaxWait)
        }

        // An empty phone hides its icon, label and value together.
        if (!TextUtils.isEmpty(mFormattedPhone)) {
            v.findViewById<TextView>(R.id.phone).text = mFormattedPhone
        } else {
            v.findViewById<View>(R.id.phone_icon).visibility = View.GONE
            v.findViewById<View>(R.id.phone_label).visibility = View.GONE
            v.findViewById<View>(R.id.phone).visibility = View.GONE
        }

        // Dismissing the previous dialog keeps only one dialog on screen.
        if (moreInfoDialog != null) {
            if (moreInfoDialog!!.isShowing) {
                moreInfoDialog!!.dismiss()
            }
        }

        val builder = AlertDialog.Builder(appCompatActivity, R.style.DeliveryAlertDialog)

        builder.setTitle(R.string.more_info)
        builder.setView(v)

        builder.setPositiveButton(R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }

        builder.setCancelable(true)

        moreInfoDialog = builder.show()
    }

    /**
     * The flag makes onCreateOptionsMenu keep the item visible on later rebuilds. The subscription
     * updates the current menu, or the next one if none exists yet.
     */
    fun showMoreInfoOption() {
        mShowMoreInfo = true
        menuSubject.subscribe(StoreFragmentWhenOptionsMenuIsCreated1 { menu ->
            menu.findItem(R.id.more_info)?.isVisible = true
        })
    }

    /**
     * More Info moves into the overflow so that About Us can be shown. onCreateOptionsMenu calls
     * this again while mShowAboutUs is true.
     */
    fun showNavigationAboutUs(){
        mShowAboutUs = true
        menuSubject.subscribe(StoreFragmentWhenOptionsMenuIsCreated1 { menu ->
            menu.findItem(R.id.more_info).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
            menu.findItem(R.id.about_us)?.isVisible = true
        })
    }

    /**
     * With two loads running the counter is 2. The first hideLoading leaves it at 1 and keeps the
     * spinner, and the second one removes it.
     */
    override fun hideLoading() {
        mIsLoading--

        if (mIsLoading == 0) {
            menuAdapter!!.hideLoading()
        }
    }

    override fun showLoading() {
        mIsLoading++
        menuAdapter!!.showLoading()
    }

    /**
     * A 300 ms delay lets the earlier scroll lay the row out. Then its background becomes a
     * TransitionDrawable that runs for 700 ms. Nothing happens if the fragment is detached or the
     * row is not on screen.
     */
    private fun highlightCategory(rowIndex: Int) {
        requireView().findViewById<RecyclerView>(R.id.menuRecyclerView).postDelayed({
            if (isAdded) {
                val v = layoutManager!!.findViewByPosition(rowIndex)
                if (v != null) {
                    val content = v.findViewById<View>(R.id.menu_category_content)

                    if (content != null) {
                        val bg = ResourcesCompat.getDrawable(resources, R.drawable.yellow_to_white, appCompatActivity.theme)

                        ViewCompat.setBackground(content, bg)

                        val transition = content.getBackground() as TransitionDrawable

                        transition.startTransition(700)
                    }
                }
            }
        }, 300)
    }

    fun startAddressActivity(methodToCallAfterGotAddress: Int) {
        val intent = IntentsFactory.instance.createAddressIntent(activity, false, "")
        mMethodToCallAfterGotAddress = methodToCallAfterGotAddress
        startActivityForResult(intent, REQUEST_CODE_FOR_ASKING_ADDRESS)
    }

    /**
     * The parent fragment must implement BottomNavigationInterface, or this cast throws.
     */
    fun setPromotionVisible(promotionVisible: Boolean) {
        (parentFragment as BottomNavigationInterface).setPromotionVisible(promotionVisible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This stores mStoreId under "store_id" in preferences whenever it is already set here.
        if (mStoreId != null) {
            AppPreferences.getInstance().putLong("store_id", mStoreId)
        }

        analytics = Analytics.create(activity!!)

        // The analytics store id is the non-zero "active_store" argument if there is one, else the
        // id of the "store" parcel, else 0. For example, with no "active_store" and a store whose
        // id is 42, it is "42".
        analytics!!.setStoreId((if (arguments != null && arguments!!.getLong("active_store") != 0L)
            arguments!!.getLong("active_store")
        else if (arguments?.getParcelable<Store>("store") != null)
            arguments?.getParcelable<Store>("store")!!.id!!
        else
            0L).toString()
        )

        // This subject must exist before the restore replay below and before updateStoreHours or
        // runAction(3) use it.
        businessHoursSubject = BehaviorSubject.create()

        if (mBusinessHours != null) {
            businessHoursSubject!!.onNext(mBusinessHours)
        }

        // A "store_encoded" argument (else the "store" parcel's name) wins over the activity's intent data.
        if (arguments != null) {
            val storeEncoded = arguments!!.getString("store_encoded", arguments!!.getParcelable<Store>("store")?.encodedName ?: "")

            if (storeEncoded.isNotEmpty()) {
                storePresenter.loadStore(storeEncoded)

                // Returning here means the activity's intent data is ignored once an argument
                // names the store.
                return
            }
        }

        val intent = appCompatActivity.intent
        val data = intent.data

        // Intent data that isn't a store link ends the activity with an error toast. Without
        // intent data, no store is loaded here.
        if (data != null) {
            if (ResourcesFlusher.isStoreLink(data.toString())) {
                // The last non-empty path segment is the store name. "a/b/store-name/" splits into
                // [a, b, store-name, ""], the trailing empty part is dropped, and the result is
                // "store-name".
                storePresenter.loadStore(data.toString().split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[data.toString().split("/".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray().size - 1])
            } else if (!ResourcesFlusher.isStoreLink(data.toString())) {
                Toast.makeText(appCompatActivity, resources.getString(R.string.generic_error), Toast.LENGTH_LONG).show()

                appCompatActivity.finish()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This lets the fragment add store_menu to the activity's toolbar.
        setHasOptionsMenu(true)

        return inflater.inflate(R.layout.fragment_store, container, false)
    }

    override fun createPresenter(): BasePresenter {
        return StorePresenter()
    }

    /**
     * Action codes: 1 shows the more-info dialog, 2 opens options for mSelectedItem, and 3 opens
     * the review-order screen with the business hours. Any other value does nothing.
     */
    fun runAction(action: Int) {
        when (action) {
            1 ->
                showMoreInfoDialog()
            2 ->
                if (mSelectedItem != null) {
                    startItemOptions(this, mSelectedItem!!)
                }
            3 -> {
                // The subscriber runs as soon as hours are available, which may be at once through
                // the subject's replay. It then unsubscribes, so later hour updates don't open the
                // screen again.
                businessHoursSubject!!.subscribe(object : OnNextSubscriber<ArrayList<BusinessHour>>() {
                    override fun onNext(businessHours: ArrayList<BusinessHour>?) {
                        unsubscribe()

                        val intent = Intent(activity, DeliveryActivity::class.java)
                        val args = Bundle()

                        args.putString("fragment_name", ReviewOrderFragment::class.java.name)
                        args.putParcelableArrayList("business_hour", businessHours)

                        intent.putExtras(args)

                        this@StoreFragment.startActivity(intent, null)
                    }
                })
            }
        }
    }

    /**
     * Each time the fragment becomes visible, its own toolbar is reinstalled as the activity's
     * action bar and the options menu is requested again.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            whenInitialized {
                appCompatActivity.setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
                appCompatActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
                setHasOptionsMenu(true)
                // A zero-distance scroll recomputes the toolbar alpha from the list's current
                // position.
                scrollListener.onScrolled(requireView().findViewById(R.id.menuRecyclerView), 0, 0)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater!!.inflate(R.menu.store_menu, menu)

        if (menu != null) {
            val moreInfo = menu.findItem(R.id.more_info)
            moreInfo.isVisible = mShowMoreInfo

            // When AppSettings reports storeEmpty, an "other stores" entry appears and both items
            // go to the overflow.
            if (AppSettings.getInstance().storeEmpty) {
                val otherStores = menu.findItem(R.id.other_stores)
                otherStores.isVisible = true

                menu.findItem(R.id.more_info).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
                menu.findItem(R.id.other_stores).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
            }
        }

        if (mShowAboutUs) {
            showNavigationAboutUs()
        }

        // Pushing the menu last runs every pending StoreFragmentWhenOptionsMenuIsCreated1 against
        // a menu already set up here.
        menuSubject.onNext(menu)
    }

    /**
     * tabToGo is a runAction code. "Conventional" delivery first collects an address and then runs
     * it, while takeout runs it straight away.
     */
    fun showDeliveryMethodDialog(tabToGo: Int) {
        ResourcesFlusher.logEvent(eventTracker(), "address", "view")

        val builder = AlertDialog.Builder(appCompatActivity, R.style.DeliveryAlertDialog)

        builder.setTitle(R.string.delivery_method)
        builder.setMessage(R.string.delivery_method_description)

        builder.setPositiveButton(R.string.delivery_method_conventional) { _, _ -> startAddressActivity(tabToGo) }
        builder.setNegativeButton(R.string.delivery_method_takeout) { _, _ ->
            storePresenter.selectTakeout()
            runAction(tabToGo)
        }

        builder.setCancelable(true)

        builder.show()
    }

    /**
     * Before setupViews has created the adapter, the date is dropped.
     */
    fun setSchedulingDate(schedulingDate: String) {
        if (menuAdapter != null) {
            menuAdapter!!.setSchedulingDate(schedulingDate)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.search -> {
                ResourcesFlusher.logEvent(eventTracker(), "menu", "search")

                storePresenter.openSearch()
            }

            R.id.notifications -> {
                val intent = Intent(activity, DeliveryActivity::class.java)

                intent.putExtra("fragment_name", NotificationsFragment::class.java.name)

                // Request code 10 makes onActivityResult reset the notifications icon, whatever
                // the result code is.
                startActivityForResult(intent, 10)
            }

            R.id.other_stores -> {
                ResourcesFlusher.logEvent(eventTracker(), "view_more", "stores")

                val intent = Intent(activity, BrandActivity::class.java)

                // CLEAR_TOP reuses a BrandActivity already in the task and closes the activities
                // above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val args = Bundle()
                args.putBoolean("param_asked_permission", true)
                intent.putExtras(args)
                this.startActivity(intent, null)
            }

            R.id.more_info -> {
                ResourcesFlusher.logEvent(eventTracker(), "view_more", "info")

                showMoreInfoDialog()
            }

            R.id.about_us -> {
                ResourcesFlusher.logEvent(eventTracker(), "view_more", "about")

                val intent = Intent(activity, DeliveryActivity::class.java)
                intent.putExtra("fragment_name", AboutUsFragment::class.java.name)
                this.startActivity(intent, null)
            }
        }

        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RESULT_REQUEST_ITEM_OPTION) {
            if (resultCode == Activity.RESULT_OK) {
                // The item name comes from the field saved in startItemOptions. If that field is
                // null, the format argument is null.
                val message = resources.getString(R.string.added_to_cart, ((if (mItemBeforeRequestingItemOption != null) mItemBeforeRequestingItemOption!!.name else null)))

                Snackbar.make(requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout), message, Snackbar.LENGTH_LONG).show()
            }

            return
        } else if (requestCode == REQUEST_CODE_FOR_ASKING_ADDRESS) {
            // A null intent, such as from a back press, leaves both the address and the pending
            // action unchanged.
            if (data == null) {
                return
            }

            // The address is stored first, so the action (for example the more-info fees) sees it.
            storePresenter.setDeliveryAddress(data.getParcelableExtra<Parcelable>(AddressParentFragment.RESULT_ADDRESS_KEY) as Address)
            runAction(mMethodToCallAfterGotAddress)
        } else if (requestCode == 10) {
            menuSubject.subscribe(StoreFragmentWhenOptionsMenuIsCreated1 { menu ->
                val dismiss = menu.findItem(R.id.notifications)
                if (dismiss != null) {
                    dismiss.setIcon(ContextCompat.getDrawable(activity!!, R.drawable.ic_notifications))
                }
            })
        } else if (requestCode == 11) {
            // a category or an item was picked on another screen
            if (resultCode != Activity.RESULT_OK) {
                return
            }

            // data!! holds on the RESULT_OK path. A category takes precedence over an item, and
            // the item branch runs only when no category was sent.
            val intentCategoryForHighlight = data!!.getParcelableExtra<Category>("category")
            if (intentCategoryForHighlight != null) {
                val categoryForCheck = intentCategoryForHighlight

                // readySubject replays once the rows exist, so the search waits for the menu when
                // the result arrives before the menu does.
                readySubject.subscribe(object : OnNextSubscriber<Boolean>() {
                    override fun onNext(ready: Boolean?) {
                        unsubscribe()

                        if (isAdded) {
                            val adapter = menuAdapter!!
                            var menuRowIndex = -1
                            // The target is the first category row (type 1) with the same id. The
                            // featured-items row (type 5) matches only a category whose
                            // encodedName is "destaques".
                            for (i in 0 until adapter.rows.size) {
                                val row = adapter.rows[i]
                                if (row is MenuAdapter.AdapterItem && row.type == 1) {
                                    val rowCategory = row.category
                                    if (rowCategory != null && rowCategory.id == categoryForCheck.id) {
                                        menuRowIndex = i
                                        break
                                    }
                                }
                                if (row is MenuAdapter.AdapterItem && row.type == 5 && row.featuredItems != null
                                        && categoryForCheck.encodedName == "destaques") {
                                    menuRowIndex = i
                                    break
                                }
                            }

                            if (menuRowIndex != -1) {
                                // The offset equal to the action-bar height keeps the row from
                                // scrolling under the toolbar, and it is 0 when there is no action
                                // bar.
                                layoutManager!!.scrollToPositionWithOffset(menuRowIndex, if (appCompatActivity.supportActionBar != null)
                                    appCompatActivity.supportActionBar!!.height
                                else 0)

                                highlightCategory(menuRowIndex)
                            }
                        }
                    }
                })

                return
            }

            val intentItemForHighlight = data.getParcelableExtra<Item>("item")
            if (intentItemForHighlight == null) {
                return
            }

            val itemForCheck = intentItemForHighlight

            readySubject.subscribe(object : OnNextSubscriber<Boolean>() {
                override fun onNext(ready: Boolean?) {
                    unsubscribe()

                    if (isAdded) {
                        val adapter = menuAdapter!!
                        var menuRowIndex = -1
                        for (i in 0 until adapter.rows.size) {
                            val row = adapter.rows[i]
                            // An item matches a row of type 2 or 6 only when both itemId and
                            // categoryId are equal, so the same item in another category is not
                            // taken.
                            if (row is MenuAdapter.AdapterItem && (row.type == 2 || row.type == 6)) {
                                val rowItem = row.item
                                if (rowItem != null && rowItem.itemId == itemForCheck.itemId
                                        && row.item?.categoryId == itemForCheck.categoryId) {
                                    menuRowIndex = i
                                    break
                                }
                            }
                        }

                        if (menuRowIndex != -1) {
                            layoutManager!!.scrollToPositionWithOffset(menuRowIndex, if (appCompatActivity.supportActionBar != null)
                                appCompatActivity.supportActionBar!!.height
                            else 0)

                            // After the scroll settles, the item is opened as if it had been
                            // tapped, provided the fragment is still attached.
                            requireView().findViewById<RecyclerView>(R.id.menuRecyclerView).postDelayed({
                                if (isAdded) {
                                    storePresenter.onItemClicked(itemForCheck)
                                }
                            }, 300)
                        }
                    }
                }
            })
        }
    }

    fun updateStoreHours(isOpenNow: Boolean, isFeatured: Boolean, openUntilText: String?, businessHours: List<BusinessHour>) {
        var openUntilText = openUntilText
        // forceOpenNow overrides the store's reported state for every instance.
        this.mIsOpenNow = isOpenNow || forceOpenNow

        // The hours are copied into an ArrayList so they can be saved as a parcelable list and
        // sent in runAction(3).
        mBusinessHours = ArrayList(businessHours.size)
        mBusinessHours!!.addAll(businessHours)
        businessHoursSubject!!.onNext(mBusinessHours)

        // When the store is forced open, the closing text is always built from "23:00".
        if (forceOpenNow) openUntilText = getString(R.string.open_until, "23:00")

        menuAdapter!!.setStoreTimeTable(this.mIsOpenNow, isFeatured, openUntilText, businessHours)
    }

    override fun showError(message: String) {
        Snackbar.make(requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout), message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * For example, alpha 0.5 gives a color alpha of (0.5 * 255).toInt() = 127 and half the toolbar
     * elevation. Any value below 1 hides the title.
     */
    private fun updateToolbarAlpha(alpha: Float) {
        val d = if (mCategoriesColor == null) {
            // With no categories color, ColorDrawable() is fully transparent, so the app bar stays
            // clear at every alpha.
            ColorDrawable()
        } else {
            ColorDrawable(Color.parseColor(mCategoriesColor))
        }

        d.alpha = (alpha * 255).toInt()
        requireView().findViewById<AppBarLayout>(R.id.appbar).background = d

        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.appbar)

        val elevation = activity!!.resources.getDimensionPixelSize(R.dimen.toolbar_elevation)
        val offset = alpha * elevation

        // View elevation exists only from API 21 on. Older devices get no shadow change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.elevation = offset
        }

        if (alpha == 1f) {
            requireView().findViewById<Toolbar>(R.id.toolbar).title = mStoreName
        } else {
            requireView().findViewById<Toolbar>(R.id.toolbar).title = ""
        }
    }

    /**
     * The callback is kept until setScheduledTime fires it. A second call before that replaces it.
     */
    fun showScheduleOrderFragment(onCheckConfirmed: OnNextSubscriber<Boolean>) {
        this.scheduleCallback = onCheckConfirmed
        // A child of this fragment, so the scheduler hands the picked time back to it.
        val fragmentManager = this.childFragmentManager
        if (fragmentManager != null) {
            // An existing scheduler found by its tag is reused instead of being added twice.
            var scheduleFragment = fragmentManager.findFragmentByTag(SCHEDULE_ORDER_FRAGMENT) as ScheduleOrderFragment?
            if (scheduleFragment == null) {
                scheduleFragment = ScheduleOrderFragment()

                val transaction = fragmentManager.beginTransaction()
                // Container id 0 adds the fragment without placing it in any view.
                transaction.add(0, scheduleFragment, SCHEDULE_ORDER_FRAGMENT)
                // commitNow attaches the fragment synchronously, so fetchAvailableDays runs on an
                // added fragment.
                transaction.commitNow()
            }

            scheduleFragment.fetchAvailableDays()
        }
    }

    /**
     * The time goes to the presenter first, then the pending callback gets true once and is
     * cleared, so later times don't fire it again.
     */
    override fun setScheduledTime(scheduledTime: Calendar) {
        storePresenter.setScheduledTime(scheduledTime)

        if (scheduleCallback != null) {
            scheduleCallback!!.onNext(true)
            scheduleCallback = null
        }
    }

    /**
     * A null order, or a DONE or REJECTED one, hides the footer. Any other status shows it
     * collapsed with the order's date, time, total, status, address and payment.
     */
    fun showLastOrder(lastOrder: PurchaseHistory?) {
        if (lastOrder == null) {
            hideLastOrderFooter()
        } else {
            val status = lastOrder.status

            when (status) {
                "DONE", "REJECTED" -> hideLastOrderFooter()
                else -> {
                    requireView().findViewById<NestedScrollView>(R.id.last_order_footer).visibility = View.VISIBLE

                    // Turning hideable off stops the user from swiping the sheet away while an
                    // order is still open.
                    lastOrderSheet!!.isHideable = false
                    lastOrderSheet!!.setState(BottomSheetBehavior.STATE_COLLAPSED)

                    requireView().findViewById<DeliveryTextView>(R.id.last_order_footer_date)
                            .text = DateHelper.formatDate(lastOrder.timestamp)
                    requireView().findViewById<DeliveryTextView>(R.id.last_order_footer_total)
                            .text = getString(R.string.last_order_total, lastOrder.total)

                    // statusPair returns the label text and a color resource. This needs both the
                    // status and the order's address to be non-null.
                    val colors = PurchaseHistory.statusPair(appCompatActivity, status!!, lastOrder.address!!.isTakeout)

                    requireView().findViewById<DeliveryTextView>(R.id.last_order_footer_status)
                            .text = colors.first!!.toUpperCase()
                    requireView().findViewById<DeliveryTextView>(R.id.last_order_footer_status)
                            .setTextColor(ContextCompat.getColor(appCompatActivity, (colors.second!! as Number).toInt()))

                    if (lastOrder.address != null && lastOrder.address!!.isTakeout) {
                        requireView().findViewById<DeliveryTextView>(R.id.last_order_footer_address).setText(R.string.delivery_method_takeout)
                    } else {
                        requireView().findViewById<DeliveryTextView>(R.id.last_order_footer_address)
                                .text = getString(R.string.address_to_delivery, lastOrder.address!!.fullAddress)
                    }

                    requireView().findViewById<DeliveryTextView>(R.id.last_order_footer_time)
                            .text = DateHelper.formatTime(lastOrder.timestamp)
                    requireView().findViewById<DeliveryTextView>(R.id.last_order_footer_time).visibility = View.VISIBLE

                    requireView().findViewById<DeliveryTextView>(R.id.last_order_footer_payment)
                            .text = getString(R.string.last_order_payment, lastOrder.payment)


                    requireView().findViewById<ImageView>(R.id.last_order_footer_arrow).setImageResource(R.drawable.ic_arrow_up)
                }
            }
        }
    }

    /**
     * Rewrites list tags as line breaks and bullets before HTML rendering. For example,
     * "<ul><li>A</li></ul>" becomes "<br><br>  &nbsp&nbsp&nbsp• A<br>".
     */
    fun showItemUnavailableDialog(item: Item) {
        val titleHTML = "<ul>".toRegex().replace(ResourcesFlusher.firstNotEmpty(*arrayOf(item.title)), "<br>")
        val title = "</ul>".toRegex().replace(titleHTML, "<br>")
        val titleNormal = "<li>".toRegex().replace(title, "<br>  &nbsp&nbsp&nbsp\u2022 ")
        val titleWithoutLI = "</li>".toRegex().replace(titleNormal, "")
        val builder = AlertDialog.Builder(appCompatActivity, R.style.DeliveryAlertDialog)
        builder.setTitle(R.string.product_unavailable)
        builder.setMessage(Html.fromHtml(titleWithoutLI))
        builder.setNegativeButton(R.string.ok) { di, _ -> di.dismiss() }
        builder.setCancelable(true)
        builder.show()
    }

    /**
     * The saved item is what onActivityResult names in the snackbar. The result goes to the
     * fragment passed in, under RESULT_REQUEST_ITEM_OPTION.
     */
    fun startItemOptions(fragment: BasePresenterFragment, item: Item) {
        val intent = Intent(fragment.activity, ItemOptionsActivity::class.java)
        intent.putExtra("fragment_name", ItemOptionsFragment::class.java.name)
        intent.putExtra("item", item)
        mItemBeforeRequestingItemOption = item
        fragment.startActivityForResult(intent, RESULT_REQUEST_ITEM_OPTION)
    }

    companion object {
        /**
         * This is a JVM-static flag shared by all instances, so setting it affects every later
         * updateStoreHours call.
         */
        @JvmField
        var forceOpenNow = false

        /**
         * Request codes 13 and 15 sit beside the literals 10 and 11 that onActivityResult also
         * handles, so each value must stay distinct.
         */
        const val RESULT_REQUEST_ITEM_OPTION = 13
        const val SCHEDULE_ORDER_FRAGMENT = "ScheduleOrderFrag"
        const val REQUEST_CODE_FOR_ASKING_ADDRESS = 15
    }
}
