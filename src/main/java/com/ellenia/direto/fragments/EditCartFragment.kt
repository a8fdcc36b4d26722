/*
 * Observes the cart exposed by the app component and feeds its lines to EditCartAdapter, which
 * calls back into editItem and deleteItem. The latest cart is kept in cartWithItems, so a delete
 * can find the matching line by item uid.
 */
package com.ellenia.direto.fragments

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.EditCartAdapter
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.ItemOptionsActivity
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.model.entity.wrapper.CartWithItems

/**
 * The cart's lines in a bottom sheet over the review screen; each line can be edited in the item
 * screen or removed from the cart.
 */
class EditCartFragment : BottomSheetDialogFragment() {

    /**
     * Taken from the application singleton when the fragment is constructed, and cast to
     * DaggerAppComponent.
     */
    private val component = DeliveryApplication.getInstance().appComponent as DaggerAppComponent

    private val adapter = EditCartAdapter(this)

    /**
     * Null until the first observed value arrives, so deleteItem does nothing before then.
     */
    private var cartWithItems: CartWithItems? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_cart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.edit_cart_recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter

        // Observing with the fragment as owner ties the subscription to its lifecycle; a null cart
        // clears the list.
        component.getCartWithItems().observe(this, Observer<CartWithItems> {
            cartWithItems = it
            adapter.setItems(it?.items ?: emptyList())
        })
    }

    /**
     * Opens the item screen in edit mode for this item id, then closes the sheet so it does not
     * sit over that screen.
     */
    fun editItem(item: EditCartAdapter.EditCartItem) {
        val intent = Intent(activity, ItemOptionsActivity::class.java)
        intent.putExtra("fragment_name", ItemOptionsFragment::class.java.name)
        intent.putExtra("cart_item_to_edit", item.itemId)
        startActivity(intent)
        dismiss()
    }

    fun deleteItem(item: EditCartAdapter.EditCartItem) {
        val cart = cartWithItems ?: return
        // Only the first line whose item uid matches is removed, and a uid that is not in the cart
        // does nothing; the removal callback is left empty.
        cart.items?.find { it.item?.uid == item.itemId }?.let {
            component.cartRepository.get().removeItem(cart, it) {}
        }
    }
}
