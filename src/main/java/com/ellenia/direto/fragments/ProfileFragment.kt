/*
 * Shows the user's profile as one RecyclerView list backed by ProfileAdapter, with user actions
 * sent to a ProfilePresenter. The adapter is created in setupViews and gets this fragment, whose
 * callback properties route row taps, saves, card actions and logout to the presenter. The public
 * update methods find rows by section plus address or info type, change the shared item list, and
 * schedule RecyclerView notifications through runWhenNotComputingLayout. Each update method
 * returns without doing anything while the adapter is null, so changes that arrive before
 * setupViews are lost.
 */
package com.ellenia.direto.fragments

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ellenia.direto.R
import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.ga3
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.ProfilePresenter
import kotlinx.android.synthetic.main.fragment_user_profile.*

class ProfileFragment : BasePresenterFragment(), NavigationTabInterface {
    // Stays null until setupViews runs, and the update methods check it before touching the list.
    var adapter : ProfileAdapter? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupViews() {
        adapter = ProfileAdapter(this, recycler_view)
        recycler_view.adapter = adapter
        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recycler_view.layoutManager = mLayoutManager
        // With no item animator, notifyItemChanged redraws a row without the default change
        // animation.
        recycler_view.itemAnimator = null

    }

    override fun createPresenter(): BasePresenter {
        return ProfilePresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_profile, container, false)
    }



    fun notifyAddressChanged(address: Address) {
        val adapter = this.adapter ?: return
        // The non-local return stops the loop, so only the first address row holding an equal
        // address is refreshed.
        adapter.items.forEachIndexed { index, item ->
            if (item.section == ProfileAdapter.Sections.ADDRESSES && item.address?.address == address) {
                adapter.runWhenNotComputingLayout {
                    adapter.notifyItemChanged(index)
                }
                return
            }
        }
    }

    override fun hideLoading() {
        loading.visibility = View.GONE
    }

    override fun showLoading() {
        loading.visibility = View.VISIBLE
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // The title and support action bar are set only when this tab becomes the visible one.
        if(menuVisible) {
            whenInitialized {
                toolbar?.title = this@ProfileFragment.getString(R.string.my_profile)

                (activity as AppCompatActivity).setSupportActionBar(toolbar)
            }
        }
    }

    override fun showError(s: String) {
        Toast.makeText(requireContext(), s, Toast.LENGTH_LONG).show()
    }

    fun setThemeColor(s: String) {
        val color = ResourcesFlusher.parseColor(s)
        // Every item takes the new color through setIndex, so the whole list is rebound rather
        // than single rows.
        this.adapter?.let { adapter ->
            adapter.items.forEach { item ->
                item.setIndex(color)
            }
            adapter.notifyDataSetChanged()
        }
        toolbar?.setBackgroundColor(color)
        ResourcesFlusher.setStatusBarColor(activity, color, true)
    }

    // Each address row that is currently selected is cleared. Only the first row that either
    // matches the address or is empty settles where the selection goes. Example: with rows [A
    // selected, B, empty], selecting C clears A, skips B, and inserts C at index 2 so the empty
    // slot moves to 3. Selecting B instead clears A, selects B and ignores the empty slot.
    fun markAddressSelected(address: Address?) {
        if (address != null) {
            val adapter = this.adapter ?: return
            // Local copies of the callbacks, which are used to build an inserted row.
            val selectAddress = this.selectAddress
            val onAddAddressClick = this.onAddAddressClick

            var addressItemIndex: Int= -1

            var addressWasSet = false
            adapter.items.forEachIndexed { index, item ->
                if (item.section == ProfileAdapter.Sections.ADDRESSES) {
                    if (item.address?.selected == true) {
                         item.address.selected = false
                        adapter.runWhenNotComputingLayout {
                            adapter.notifyItemChanged(index)
                        }
                    }

                    // Deselection still runs on later rows after this flag is set, so no second
                    // row stays selected.
                    if (!addressWasSet) {
                        if (item.address?.address != null && item.address.address == address) {
                            item.address.selected = true
                            adapter.runWhenNotComputingLayout {
                                adapter.notifyItemChanged(index)
                            }
                            addressWasSet = true
                        } else if (item.address?.address == null) {
                            // First empty address slot: the new address is inserted here
                            addressItemIndex = index
                            addressWasSet = true
                        }
                    }
                }
            }

            if (addressItemIndex > -1) {
                // The new row is wired to this fragment's selectAddress and onAddAddressClick
                // callbacks.
                val newItem = ProfileAdapter.ProfileItems(ProfileAdapter.Sections.ADDRESSES, adapter.itemType, null, null, ProfileAdapter.ProfileAddress(address, selectAddress, onAddAddressClick, true))
                // The item goes into the list before its insert notification is scheduled, so the
                // adapter's count already includes it.
                adapter.items.add(addressItemIndex, newItem)
                adapter.runWhenNotComputingLayout {
                    adapter.notifyItemInserted(addressItemIndex)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request codes 15 and 16 are handled; other results are ignored.
        when (requestCode) {
            // Address picked on the address screen
            15 -> {
                data?.apply {
                    (presenter as ProfilePresenter).onAddressResult(getParcelableExtra(AddressParentFragment.RESULT_ADDRESS_KEY))
                }
            }
            // Back from the card screen
            16 -> {
                // Missing data counts as not saved with an empty message. A toast shows only for a
                // failed save that has text, and cards reload in every case, including a cancel.
                val trSaved = data?.getBooleanExtra("saved_card", false) ?: false
                val error = data?.getStringExtra("saved_card_error_msg") ?: ""
                if (!trSaved && error.isNotEmpty()) {
                    Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
                }
                (presenter as ProfilePresenter).reloadCards()
            }
        }
    }

    // These callbacks are created with the fragment and cast the presenter to the ProfilePresenter
    // that createPresenter returns.
    val selectAddress: (Address) -> Unit = { address ->
        ResourcesFlusher.logEvent(ga3, "profile", "select_address")

        (presenter as ProfilePresenter).onClickAddress(address)
    }

    val onSaveUserInfo: (ProfileAdapter.UserInfoValues) -> Unit = {
        (presenter as ProfilePresenter).onSaveUserInfo(it)
    }

    val onAddAddressClick: () -> Unit = {
        (presenter as ProfilePresenter).onAddAddressClick()
    }

    val selectCreditCard: (Card?) -> Unit = {
        val card = it

        (presenter as ProfilePresenter).selectCreditCard(card)
    }

    val onAddCardClick = {
        (presenter as ProfilePresenter).onAddCardClick()
    }

    val onManageCardsClick = {
        (presenter as ProfilePresenter).onManageCardsClick()
    }

    // The presenter's logout runs only from the positive button; the negative button just
    // dismisses the dialog.
    val logout: () -> Unit = {
        ResourcesFlusher.logEvent(ga3, "profile", "logout")
        val builder = AlertDialog.Builder(context!!, R.style.DeliveryAlertDialog)
        builder.setTitle(R.string.would_you_like_to_logout)
        builder.setMessage(R.string.you_will_need_to_login_again_to_order)
        builder.setPositiveButton(R.string.logout) { dialog, _ ->
            dialog.dismiss()
            (presenter as ProfilePresenter).logout()
        }
        builder.setNegativeButton(R.string.go_back) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    fun removeAddress(address: Address) {
        val adapter = this.adapter ?: return
        // If no address row matches, indexOfFirst gives -1 and the list is left unchanged.
        adapter.items.indexOfFirst { it.section == ProfileAdapter.Sections.ADDRESSES && it.address?.address == address }.let {
            if (it > -1) {
                adapter.runWhenNotComputingLayout {
                    adapter.notifyItemRemoved(it)
                }
                adapter.items.removeAt(it)
            }
        }
    }

    fun showUserInfoError(type: ProfileAdapter.UserInfoValues, s: String) {
        val adapter = this.adapter ?: return
        // If no INFO row matches the type, index stays 0, so row 0 is still notified.
        var index = 0
        adapter.items.forEachIndexed { i, item ->
            if (item.section == ProfileAdapter.Sections.INFO && item.userInfo?.type == type.type) {
                index = i
                item.text = s
            }
        }
        adapter.runWhenNotComputingLayout {
            adapter.notifyItemChanged(index)
        }
    }
}
