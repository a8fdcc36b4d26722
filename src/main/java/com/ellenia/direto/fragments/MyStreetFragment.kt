/*
 * Lets the user type a street, looks up matching addresses through a web service, and moves
 * between three screens: the typed-street form, a list of results, and a child fragment for the
 * chosen address. The current step, loading flag, chosen address and color are kept as @State, so
 * setupViews can bring back the right screen after recreation, taking the result list back from
 * the presenter. submitAddress sends its view updates through the presenter: they run on the
 * attached view, or wait in pendingActions while none is attached. A picked address goes up to the
 * parent through a weak reference that setParentInterface sets.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.AutoCompleteAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.getGa3
import com.ellenia.direto.interfaces.AddressInterface
import com.ellenia.direto.interfaces.AddressParentInterface
import com.ellenia.direto.interfaces.AddressSecondStepParent
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.interfaces.views.BaseView
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressesResponse
import com.ellenia.direto.presenters.MyStreetPresenter
import com.ellenia.direto.presenters.AutoCompleteAddressSubscriber
import com.ellenia.direto.utils.AppSettings
import icepick.State
import kotlinx.android.synthetic.main.fragment_my_street.*
import rx.Observable
import util.rx.observable.schedulers.applySchedulers
import java.lang.ref.WeakReference

class MyStreetFragment : BasePresenterFragment(), AddressSecondStepParent, AddressInterface {
    /**
     * FIRST shows the street form, LOCATION_LIST the result list, SECOND the child fragment;
     * setupViews switches on the saved value to restore the screen.
     */
    enum class CurrentStep {
        FIRST, LOCATION_LIST, SECOND
    }

    /**
     * Created in setupViews; showLocationList uses it with !!, so it must not run before
     * setupViews.
     */
    var adapter: AutoCompleteAdapter? = null

    /**
     * Stays null until setParentInterface is called; until then onAddressSelected does nothing.
     */
    var parentRef: WeakReference<AddressParentInterface>? = null

    @State
    var mStep: CurrentStep = CurrentStep.FIRST

    @State
    var mIsLoadingVisible: Boolean = false

    @State
    var mAddress: Address? = null

    @State
    var mColor: Int? = null

    override fun setupViews() {
        // Starts from the form with the list hidden; the when below then moves to whichever step
        // was saved.
        first_step_container.visibility = View.VISIBLE
        address_list_container.visibility = View.GONE

        if (mIsLoadingVisible) {
            loading.visibility = View.VISIBLE
        } else {
            loading.visibility = View.GONE
        }

        adapter = AutoCompleteAdapter(this)

        storeRecyclerView.layoutManager = LinearLayoutManager(appCompatActivity)
        storeRecyclerView.adapter = adapter

        when (mStep){
            CurrentStep.FIRST -> this.showFirstStep()
            // The list is rebuilt from the presenter's last results and search term, falling back
            // to an empty list and "" when they are null.
            CurrentStep.LOCATION_LIST -> this.showLocationList((presenter as MyStreetPresenter).addresses ?: arrayListOf(), (presenter as MyStreetPresenter).searchTerm ?: "")
            // Falls back to a blank Address when no address was saved.
            CurrentStep.SECOND -> this.showSecondStep(mAddress ?: Address())
        }

        change_street_button_first_step.setTextColor(AppSettings.default.color)
        address_button.setOnClickListener { this.submitAddress() }
        ResourcesFlusher.tint(address_button, AppSettings.default.color)
        change_street_button_first_step.setOnClickListener { this.showFirstStep() }

        // The keyboard's Done action submits the same way the button does; returning false for any
        // other action leaves it to the default handling.
        address.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    submitAddress()
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    override fun createPresenter(): BasePresenter = MyStreetPresenter()

    fun hideFirstStep() {
        this.first_step_container.visibility = View.GONE
    }

    fun clearAddressError() {
        address_wrapper.error = ""
    }

    fun hideAddressList() {
        address_list_container.visibility = View.GONE
    }

    fun removeSecondStep() {
        // Removes only when a child is actually in the container, so calling this with no second
        // step is harmless.
        val fragment = childFragmentManager.findFragmentById(R.id.second_step_container)
        if (fragment != null) {
            childFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commit()
        }
    }

    fun submitAddress() {
        // Sends an analytics event before any checks, so empty submits are counted too.
        ResourcesFlusher.logEvent(getGa3(), "address", "submit_street")
        val myStreetPresenter = presenter as MyStreetPresenter
        val street = address.text.toString()

        // View actions run at once while a view is attached, otherwise they wait in the presenter's queue
        val clearError: (BaseView) -> Unit = { (it as MyStreetFragment).clearAddressError() }
        val attachedView = myStreetPresenter.view
        if (attachedView != null) {
            clearError(attachedView)
        } else {
            myStreetPresenter.pendingActions.add(clearError)
        }

        // trim { it <= ' ' } also drops control characters; for example "   " counts as empty, so
        // no request is made and the list is hidden.
        if (street.trim { it <= ' ' }.isEmpty()) {
            val emptyStreet: (BaseView) -> Unit = { (it as MyStreetFragment).hideAddressList() }
            val emptyStreetView = myStreetPresenter.view
            if (emptyStreetView != null) {
                emptyStreet(emptyStreetView)
            } else {
                myStreetPresenter.pendingActions.add(emptyStreet)
            }
        } else {
            // Cancels any search still running, so an older response cannot land after this newer
            // one.
            myStreetPresenter.subscription?.unsubscribe()

            val startLoading: (BaseView) -> Unit = { (it as MyStreetFragment).showLoading() }
            val loadingView = myStreetPresenter.view
            if (loadingView != null) {
                startLoading(loadingView)
            } else {
                myStreetPresenter.pendingActions.add(startLoading)
            }

            var observable: Observable<AddressesResponse> = DeliveryApplication.getInstance().webservices.addressByStreet(AppSettings.default.brandId, street)
            // When a city is set, the city-scoped lookup replaces the brand-wide one before
            // anything subscribes to it.
            if (!AppSettings.default.cityId.isNullOrEmpty()) {
                observable = DeliveryApplication.getInstance().webservices.addressByStreet(AppSettings.default.brandId, AppSettings.default.cityId ?: "", street)
            }
            // The presenter keeps the results, so setupViews can rebuild the list from them after
            // recreation, and says when the server found no address or could not be reached.
            myStreetPresenter.subscription = observable.applySchedulers().subscribe(AutoCompleteAddressSubscriber(myStreetPresenter, street))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_street, container, false)
    }

    fun showFirstStep() {
        mStep = CurrentStep.FIRST

        this.first_step_container.visibility = View.VISIBLE
    }

    fun showSecondStep(address: Address) {
        mStep = CurrentStep.SECOND
        this.mAddress = address

        first_step_container.visibility = View.GONE

        // Adds a child only if the container is empty, so a child restored after recreation is not
        // added twice.
        val fragment = childFragmentManager.findFragmentById(R.id.second_step_container)
        if (fragment == null) {
            // Requires the fragment to have arguments, which are passed on to the child.
            val newFragment = AddressSecondStepFragment.newInstance(appCompatActivity, this.mAddress ?: Address(), false, arguments!!) as AddressSecondStepFragment
            newFragment.storedAddress = "street_select_address"

            childFragmentManager.beginTransaction()
                    .add(R.id.second_step_container, newFragment)
                    .commit()
        }
    }

    /**
     * Disables the field and the button so a second submit cannot start while a search runs; the
     * saved flag lets setupViews show the spinner again.
     */
    override fun showLoading() {
        mIsLoadingVisible = true

        loading.visibility = View.VISIBLE
        address.isEnabled = false
        address_button.isEnabled = false
    }

    override fun hideLoading() {
        mIsLoadingVisible = false

        loading.visibility = View.GONE
        address.isEnabled = true
        address_button.isEnabled = true
    }

    /**
     * When the child step finishes, returns to the result list built from the presenter's last
     * results.
     */
    override fun onStepDone() {
        this.hideFirstStep()
        this.removeSecondStep()
        this.showLocationList((presenter as MyStreetPresenter).addresses ?: arrayListOf(), (presenter as MyStreetPresenter).searchTerm ?: "")
    }

    override fun showError(error: String) {
        Snackbar.make(my_street_container, error, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Old rows are cleared and new ones inserted with range notifications; for example, with 3 old
     * and 5 new rows, rows 0 to 2 are removed, then 5 are inserted from position 0.
     */
    fun showLocationList(addresses: List<Address>, text: String) {
        mStep = CurrentStep.LOCATION_LIST

        typed_street_first_step.text = text
        val adapter = adapter!!
        val oldSize = adapter.addresses.size
        adapter.addresses.clear()
        adapter.notifyItemRangeRemoved(0, oldSize)
        adapter.addresses.addAll(addresses)
        adapter.notifyItemRangeInserted(0, addresses.size)
        this.first_step_container.visibility = View.GONE
        address_list_container.visibility = View.VISIBLE
    }

    fun setAddressError(error: String) {
        address_wrapper.error = error
    }

    /**
     * The safe call skips the view when it does not exist yet; the color is still stored in
     * mColor.
     */
    fun setChangeStreetTextColor(color: Int) {
        mColor = color

        change_street_button_first_step?.setTextColor(color)
    }

    /**
     * The parent is cast to AddressParentFragment; if the reference is unset or the parent has
     * been collected, the selection is dropped.
     */
    override fun onAddressSelected(address: Address) {
        (parentRef?.get() as AddressParentFragment?)?.returnSelectedAddress(address)
    }

    override fun setParentInterface(parentInterface: AddressParentInterface) {
        // Weak, so this fragment does not keep its parent alive.
        parentRef = WeakReference(parentInterface)
    }
}
