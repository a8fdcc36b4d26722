/*
 * Lists past orders in a RecyclerView and forwards order and address actions to a
 * MyOrdersPresenter created by createPresenter. setupViews must run before showOrders or
 * applyThemeColor, because both dereference the adapter it creates. Repeating an order, or
 * returning from another activity with request code 4 and an address, hands the work to the
 * presenter and then switches the parent StoreParentFragment's bottom navigation to its cart tab
 * index. When the tab becomes visible, the toolbar is retitled and installed as the action bar.
 */
package com.ellenia.direto.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.design.widget.CoordinatorLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.ellenia.direto.R
import com.ellenia.direto.adapters.MyOrdersAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.decorators.DefaultDividerItemDecoration
import com.ellenia.direto.extensions.ga3
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.Order
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.MyOrdersPresenter
import com.ellenia.direto.widgets.DeliveryTextView

class MyOrdersFragment : BasePresenterFragment(), NavigationTabInterface {

    override fun onDestroyView() {

        super.onDestroyView()

    }

    /**
     * This is null until setupViews runs. showOrders and applyThemeColor use !! on it and throw if
     * they are called earlier.
     */
    var adapter: MyOrdersAdapter? = null

    override val snackbarAnchorView: View
        get() = requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout)

    override fun setupViews() {

        // The list is vertical and not reversed, with a divider decoration between rows.
        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).layoutManager =

                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).addItemDecoration(DefaultDividerItemDecoration(
                requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).context))

        adapter = MyOrdersAdapter(this)

        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).adapter = adapter

    }

    override fun createPresenter(): BasePresenter {

        // repeatOrder and onActivityResult cast presenter to MyOrdersPresenter, and that cast
        // holds only because this method returns one.
        return MyOrdersPresenter()

    }

    fun hideEmptyView() {

        requireView().findViewById<DeliveryTextView>(R.id.empty_view).visibility = View.GONE

    }

    fun navigateToOrdersTab() {

        // This throws if the parent is not a StoreParentFragment. Inside apply, requireView refers
        // to the parent's view, which holds the bottom navigation. The item selected and recorded
        // is cartTabIndex.
        val storeParentFragment = parentFragment as StoreParentFragment

        storeParentFragment.apply {

            requireView().findViewById<AHBottomNavigation>(R.id.bottom_navigation)

                    .setCurrentItem(cartTabIndex)

            recordTabSelection(cartTabIndex)

        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?) = inflater
            .inflate(R.layout.fragment_my_orders, container, false)

    fun showOrders(orders: List<Order>) {

        // An empty list shows the empty label, but a non-empty list does not hide it; only
        // hideEmptyView does. The adapter receives the list in both cases.
        if (orders.isEmpty()) {

            requireView().findViewById<DeliveryTextView>(R.id.empty_view).visibility = View.VISIBLE


        }

        adapter!!.setOrders(orders)

    }

    // The presenter calls this as a request starts (and showLoading once it ends).
    override fun hideLoading() {

        requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.VISIBLE

    }

    override fun showLoading() {

        requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.GONE

    }

    override fun onVisibilityChanged(isVisible: Boolean) {

        super.onVisibilityChanged(isVisible)

        if (isVisible) {

            // Only becoming visible retitles the toolbar and sets it as the action bar; becoming
            // hidden does nothing beyond super. The cast throws unless the host is an
            // AppCompatActivity.
            whenInitialized {

                val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)

                toolbar.title = getString(R.string.side_menu_my_orders)

                (activity as AppCompatActivity).setSupportActionBar(toolbar)

            }

        }

    }

    override fun showError(message: String) {

        Toast.makeText(appCompatActivity, message, Toast.LENGTH_LONG).show()

    }

    fun applyThemeColor(hexColor: String) {

        // The hex string is parsed once. The same colour int then goes to the adapter, the toolbar
        // background and the status bar.
        val themeColor = ResourcesFlusher.parseColor(hexColor)

        adapter!!.themeColor = themeColor

        requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(themeColor)

        ResourcesFlusher.setStatusBarColor(activity, themeColor, true)

    }

    fun repeatOrder(order: Order) {

        ResourcesFlusher.logEvent(ga3, "orders", "repeat")

        (presenter as MyOrdersPresenter).apply {

            // repeatOrder takes no argument, so the order must be stored on the presenter before
            // the call.
            this.order = order

            repeatOrder()

        }

        // As after a repeat with a new address (RepeatOrderCallback), the cart tab opens.
        navigateToOrdersTab()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        when (requestCode) {

            // A null intent skips everything, and other request codes are ignored. The result must
            // carry an Address under RESULT_ADDRESS_KEY, because the non-null Parcelable type and the
            // cast both throw otherwise.
            4 -> intent?.apply {

                (presenter as MyOrdersPresenter).apply {

                    val address: Parcelable = getParcelableExtra(AddressParentFragment.RESULT_ADDRESS_KEY)

                    // saveAddress, onAddressSaved and the tab switch run in this order, and only
                    // after the cast has succeeded.
                    saveAddress(address as Address)

                    onAddressSaved()

                    navigateToOrdersTab()

                }

            }

        }

    }

}
