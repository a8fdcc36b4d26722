/*
 * Builds an address-picking screen: a toolbar and a tab strip over a pager of address fragments
 * (location, zip code, street and, unless hidden, saved addresses). setupViews reads flags from
 * the arguments, creates the child fragments, links each back to this parent through
 * AddressInterface, then waits for the application's remote config before adding pages to the
 * adapter. The remote value can move one tab to the front. Children report a chosen address via
 * returnSelectedAddress, which either opens the store screen in a fresh task or hands the address
 * back to the calling activity as its result.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.util.Pair
import android.support.v4.view.ViewPager
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.activities.StoreActivity
import com.ellenia.direto.adapters.ViewPagerAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.ga3
import com.ellenia.direto.interfaces.AddressInterface
import com.ellenia.direto.interfaces.AddressParentInterface
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.AddressParentPresenter
import com.ellenia.direto.utils.AppSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxbinding.support.v4.view.RxViewPager
import icepick.State
import kotlinx.android.synthetic.main.fragment_parent_address.*
import rx.Subscriber
import timber.log.Timber

class AddressParentFragment : BasePresenterFragment(), AddressParentInterface {
    @JvmField
    var mToolBar: Toolbar? = null
    @JvmField
    var mViewPager: ViewPager? = null
    @JvmField
    var mTabs: TabLayout? = null
    /**
     * Read from the arguments in setupViews; when true and a store is saved, returnSelectedAddress
     * opens StoreActivity instead of returning a result.
     */
    private var shouldGoToAddress: Boolean = false
    /**
     * When true, no saved-addresses page is created, so the pager has three tabs instead of four.
     */
    private var hideMyAddress: Boolean = false
    var viewPagerAdapter: ViewPagerAdapter? = null
    @JvmField
    var mContainer: View? = null

    /**
     * Saved and restored by Icepick across recreation; starts from the app colour and paints the
     * toolbar, the tabs and the status bar.
     */
    @State
    @JvmField
    var mToolbarColor: Int = AppSettings.instance.color


    /**
     * Argument keys read in setupViews, plus the extra name used for the returned address.
     */
    companion object {
        const val RESULT_ADDRESS_KEY = "resultAddress"
        const val IGNORE_DELIVERY_AREA_KEY = "ignore_delivery_area"
        const val TITLE_KEY = "title"
        const val HIDE_MY_ADDRESS_KEY = "hide_my_address"
        const val SHOULD_GO_TO_ADDRESS_KEY = "should_go_to_address"

        /**
         * If this equals true the parent fragment should not get the default tab from firebase remote config
         */
        @JvmField
        var isRemoteConfigDisabled: Boolean = false
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun setupViews() {
        // A missing bundle becomes an empty one, so both flags read as false and the title falls
        // back to the default string.
        val bundle = arguments ?: Bundle()

        shouldGoToAddress = bundle.getBoolean(SHOULD_GO_TO_ADDRESS_KEY, false)
        hideMyAddress = bundle.getBoolean(HIDE_MY_ADDRESS_KEY, false)

        mToolBar!!.title = bundle.getString(TITLE_KEY, resources.getString(R.string.addresses_selection_title))
        mToolBar!!.setBackgroundColor(mToolbarColor)

        appCompatActivity.setSupportActionBar(mToolBar)
        appCompatActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        mToolBar!!.setNavigationOnClickListener { appCompatActivity.onBackPressed() }
        val myAddressPager = mViewPager
        // Each child receives this fragment's own arguments and must implement AddressInterface,
        // or the casts below throw ClassCastException.
        val myLocationFragment = Fragment.instantiate(activity, MyLocationFragment::class.java.name, arguments)
        val zipCodeFragment = Fragment.instantiate(activity, ZipCodeFragment::class.java.name, arguments)
        val myStreetFragment = Fragment.instantiate(activity, MyStreetFragment::class.java.name, arguments)

        (myLocationFragment as AddressInterface).setParentInterface(this)
        (zipCodeFragment as AddressInterface).setParentInterface(this)
        (myStreetFragment as AddressInterface).setParentInterface(this)

        // Insertion order is kept, so after the default tab is taken out, the loop adds the
        // remaining tabs in this order.
        val map = LinkedHashMap<String, Pair<Fragment, Int>>(4).apply {
            put("MY_LOCATION", Pair(myLocationFragment, R.string.tab_my_location))
            put("ZIP_CODE", Pair(zipCodeFragment, R.string.tab_zip_code))
            put("MY_STREET", Pair(myStreetFragment, R.string.tab_my_street))
        }

        if (!hideMyAddress) {
            val myAddressesFragment: Fragment? = Fragment.instantiate(activity, MyAddressesFragment::class.java.name, arguments)
            (myAddressesFragment as AddressInterface).setParentInterface(this)
            map["MY_ADDRESSES"] = Pair(myAddressesFragment, R.string.tab_my_addresses)
        }

        viewPagerAdapter = ViewPagerAdapter(appCompatActivity.supportFragmentManager)

        // Analytics events follow the page position, not the tag, and any position past 2 logs the
        // saved-tab event.
        val observable = RxViewPager.pageSelections(viewpager)
        observable.subscribe { selectedTab ->
            when (selectedTab) {
                0 -> ResourcesFlusher.logEvent(ga3, "address", "view_gps_tab")
                1 -> ResourcesFlusher.logEvent(ga3, "address", "view_zip_tab")
                2 -> ResourcesFlusher.logEvent(ga3, "address", "view_street_tab")
                else -> ResourcesFlusher.logEvent(ga3, "address", "view_saved_tab")
            }
            // The keyboard is hidden on every page change; the step is skipped once the fragment
            // has no activity.
            ResourcesFlusher.hideKeyboard(activity ?: return@subscribe)
        }

        val renewableRemoteConfig =
            DeliveryApplication.getInstance().remoteConfig
        // Pages are only added when the config emits, so until then the pager has no adapter.
        renewableRemoteConfig.subscribe(object : Subscriber<Any>() {
            override fun onCompleted() {}

            // On failure no pages are ever added; the error is logged and shown in a snackbar over
            // the container.
            override fun onError(t: Throwable) {
                Timber.e(t, "")
                val centerText = getString(R.string.generic_error)
                Snackbar.make(mContainer!!, centerText, Snackbar.LENGTH_LONG).show()
            }

            override fun onNext(result: Any?) {
                val remote = result as FirebaseRemoteConfig
                // Stops if the fragment was detached before the config arrived, since resources
                // and the pager are used below.
                if (!isAdded) return
                val defaultTabTag: String?

                if (isRemoteConfigDisabled) {
                    defaultTabTag = null
                } else {
                    defaultTabTag = remote.getString("address_default_tab") ?: ""
                }

                // Example: a remote value of "ZIP_CODE" makes the zip-code page first, followed by
                // location, street and saved addresses. An unknown key, or "MY_ADDRESSES" when
                // that tab is hidden, matches nothing, and all tabs keep insertion order.
                val defaultFragment = ResourcesFlusher.firstNotEmpty(*arrayOf(defaultTabTag, "MY_LOCATION"))
                val first = map[defaultFragment]
                if (first != null) {
                    viewPagerAdapter!!.addFragment(first.first, resources.getString(first.second!!).toUpperCase())
                    // Removed so the loop below does not add the default page a second time.
                    map.remove(defaultFragment)
                }
                for (entryKey in map.keys) {
                    val entry = map[entryKey]
                    if (entry != null) {
                        viewPagerAdapter!!.addFragment(entry.first, resources.getString(entry.second!!).toUpperCase())
                    }
                }
                // The adapter is attached only after all pages are added, so the pager never shows
                // a partly filled list.
                myAddressPager!!.adapter = viewPagerAdapter
            }
        })

        // The tabs are linked to the pager now, before the adapter exists; they fill in once
        // onNext sets it.
        mTabs!!.setupWithViewPager(mViewPager)

        ResourcesFlusher.setStatusBarColor(appCompatActivity, mToolbarColor,
            true)
        mToolBar?.setBackgroundColor(mToolbarColor)
        mTabs?.setBackgroundColor(mToolbarColor)
        mTabs!!.setSelectedTabIndicatorColor(ContextCompat.getColor(context!!, R.color.white))
    }

    //region == prototype ==
    override fun createPresenter() = AddressParentPresenter()//region == layout ==
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:Bundle?): View? = inflater.inflate(R.layout.fragment_parent_address, container, false)
    //endregion

    //region == action ==
    fun returnSelectedAddress(address: Address) {
        // The store path needs both the flag and a non-empty saved store; otherwise the method
        // falls through and returns a result.
        if (shouldGoToAddress) {
            val store = AppSettings.instance.storeEncoded
            if (!store.isNullOrEmpty()) {
                val storeIntent = Intent(context, StoreActivity::class.java)
                storeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val bundle = Bundle().apply {
                    putString("store_encoded", store)
                    putParcelable("param_default_address", address)
                }
                storeIntent.putExtras(bundle)
                AppSettings.instance.storeEncoded = store
                // NEW_TASK together with CLEAR_TASK drops the current task, so Back from the store
                // screen does not return to address selection.
                storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                storeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity?.startActivity(storeIntent)
                return
            }
        }
        // Default path: the address goes back under RESULT_ADDRESS_KEY with RESULT_OK, and the
        // host activity closes.
        val intent = Intent()
        intent.putExtra(RESULT_ADDRESS_KEY, address)
        activity!!.setResult(Activity.RESULT_OK, intent)
        activity!!.finish()
    }

    /**
     * Uses the same container as the remote-config error snackbar, so it needs the view to be in
     * place.
     */
    override fun showError(error: String) {
        Snackbar.make(mContainer!!, error, Snackbar.LENGTH_LONG).show()
    }
}
