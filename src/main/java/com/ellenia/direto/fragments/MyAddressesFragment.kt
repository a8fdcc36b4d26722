/*
 * Shows the user's saved addresses in a RecyclerView, or a not-logged-in panel with a login
 * button, and hands a chosen address back to the calling activity as its result.
 * MyAddressesPresenter loads the addresses and drives the screen through showAddresses,
 * showLoading, hideLoading and showError. After a login, addresses reload either from the local
 * "broadcast_login" broadcast, which is heard only between onStart and onStop, or from
 * LoginActivity's result with request code 3. mStep and mIsLoadingVisible are kept by Icepick so
 * setupViews can rebuild the same screen after recreation.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.activities.LoginActivity
import com.ellenia.direto.adapters.MyAddressAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.ga3
import com.ellenia.direto.interfaces.AddressInterface
import com.ellenia.direto.interfaces.AddressParentInterface
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.MyAddressesPresenter

import icepick.State

import kotlinx.android.synthetic.main.fragment_my_addresses.*

import java.lang.ref.WeakReference

import rx.Observable

class MyAddressesFragment : BasePresenterFragment(), AddressInterface {
    /**
     * Saved via Icepick. hideLoading sets it to true when it adds loadingItem to the adapter, and
     * showLoading sets it to false when it removes that item, so it records whether the loading
     * row is in the list.
     */
    @State
    @JvmField
    var mIsLoadingVisible = false
    private var loginReceiver: BroadcastReceiver? = null

    /**
     * Saved via Icepick so setupViews can pick which panel to show. It starts at NOT_LOGGED,
     * showNotLoggedView sets it to NOT_LOGGED and showAddresses sets it to ADDRESSES_LIST.
     */
    @State
    @JvmField
    var mStep = CurrentStep.NOT_LOGGED

    private var addressAdapter: MyAddressAdapter? = null

    enum class CurrentStep {
        NOT_LOGGED,
        ADDRESSES_LIST
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_my_addresses, container, false)
    }

    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter()
        intentFilter.addAction("broadcast_login")
        // Reloads addresses when another screen broadcasts "broadcast_login", but only if the fragment is
        // added and a presenter exists.
        loginReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (isAdded && presenter != null) {
                    (presenter as MyAddressesPresenter).loadAddresses()
                }
            }
        }
        // A new receiver is created and registered on every onStart, so each start/stop cycle has
        // exactly one registration.
        LocalBroadcastManager.getInstance(appCompatActivity).registerReceiver(loginReceiver!!, intentFilter)
    }

    override fun setupViews() {
        // Setup addresses adapter
        addressAdapter = MyAddressAdapter(this)
        my_addresses_recyclerView.layoutManager = LinearLayoutManager(appCompatActivity)
        my_addresses_recyclerView.adapter = addressAdapter

        // Hide not logged view.
        hideNotLoggedView()
        // Restores the loading row from the saved flag. True re-adds loadingItem through
        // hideLoading, and false removes it through showLoading.
        if (mIsLoadingVisible)
            hideLoading()
        else
            showLoading()

        when (mStep) {
            CurrentStep.NOT_LOGGED -> showNotLoggedView()
            // After recreation the list is rebuilt from the presenter's last response. If there is
            // no response yet, the empty list falls through to the "no registered addresses" view.
            CurrentStep.ADDRESSES_LIST -> showAddresses((presenter as MyAddressesPresenter).response?.data()?.addresses() ?: ArrayList())
        }

        login_button.setOnClickListener { openLoginActivity(this) }
    }

    override fun onStop() {
        // Null when onStart() never ran; unregisters on the same local manager used for registration.
        if (loginReceiver != null)
            LocalBroadcastManager.getInstance(appCompatActivity).unregisterReceiver(loginReceiver!!)
        super.onStop()
    }

    override fun showError(error: String) {
        Snackbar.make(my_addresses_container, error, Snackbar.LENGTH_LONG).show()
    }

    override fun showLoading() {
        mIsLoadingVisible = false
        // indexOf is read before remove, because after removal the item's position can no longer
        // be looked up for notifyItemRemoved.
        addressAdapter!!.run {
            val index = items.indexOf(loadingItem)
            items.remove(loadingItem)
            notifyItemRemoved(index)
        }
    }

    override fun hideLoading() {
        mIsLoadingVisible = true
        addressAdapter!!.run {
            items.add(loadingItem)
            notifyItemInserted(items.indexOf(loadingItem))
        }
    }

    override fun createPresenter(): BasePresenter {
        return MyAddressesPresenter()
    }

    override fun setParentInterface(parentSotInterface: AddressParentInterface) {
        WeakReference(parentSotInterface)
    }

    /**
     * Tracks the selection, saves the address when required and returns it to the calling activity.
     */
    fun selectAddress(address: Address) {
        ResourcesFlusher.logEvent(ga3, "address", "saved_select_address")
        val p = presenter as MyAddressesPresenter
        if (ResourcesFlusher.isFlagSet(p.saveAddressFlag)) {
            // The save runs only when the presenter's flag is set, and its completion callback is
            // empty. The !! throws if the presenter has no store id.
            p.mAddressRepository.saveAddressWithTimestamp(address, p.mStoreId!!) {}
        }
        val addressIntent = Intent()
        addressIntent.putExtra(AddressParentFragment.RESULT_ADDRESS_KEY, address)
        // Hands the address to the calling activity under RESULT_ADDRESS_KEY and closes it.
        activity!!.setResult(Activity.RESULT_OK, addressIntent)
        activity!!.finish()
    }

    fun showNotLoggedView() {
        mStep = CurrentStep.NOT_LOGGED
        not_logged_container.visibility = View.VISIBLE
    }

    fun hideNotLoggedView() {
        not_logged_container.visibility = View.GONE
    }

    fun showAddresses(addresses: List<Address>?) {
        mStep = CurrentStep.ADDRESSES_LIST
        // A null list throws here. An empty list only shows the empty view and leaves the
        // adapter's current rows in place.
        if (addresses!!.isEmpty()) {
            empty_view_text.text = resources.getString(R.string.no_registered_addresses)
            my_addresses_empty_view.visibility = View.VISIBLE
        } else {
            my_addresses_empty_view.visibility = View.GONE
            addressAdapter!!.run {
                val size = items.size
                // The old size is captured before clearing, so that removal of every previous row,
                // including any loading row, is announced from position 0.
                items.clear()
                notifyItemRangeRemoved(0, size)
                items.add(headerItem)
                items.addAll(Observable.from(addresses).flatMap { MyAddressAdapter.toObservable(it) as Observable<MyAddressAdapter.MyAddressItem> }.toList().toBlocking().singleOrDefault(ArrayList()))
                // The inserted range counts the header plus one row per address. For example, 3
                // addresses give 4 rows starting at position 0, which assumes toObservable yields
                // one item per address.
                notifyItemRangeInserted(0, addresses.size + 1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 3 is the request code used by openLoginActivity. Only a successful login hides the panel
        // and reloads, and any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            hideNotLoggedView()
            (presenter as MyAddressesPresenter).loadAddresses()
        }
    }

    companion object {
        fun openLoginActivity(fragment: MyAddressesFragment) {
            fragment.startActivityForResult(Intent(fragment.appCompatActivity, LoginActivity::class.java), 3)
        }
    }
}
