/*
 * Binds OrderViewModel to the layout and shows its orderData in OrderAdapter as one flat list: a
 * header, the address, one row per item, then a footer with the totals. layoutId and
 * viewModelClass name the layout and the view model type for BaseFragment. initialize subscribes
 * to the order and hands the view model to the binding, while onViewCreated sets up the toolbar
 * and the list.
 */
package com.ellenia.direto.fragments

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.Button
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.OrderAdapter
import com.ellenia.direto.databinding.OrderFragmentBinding
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.OrderViewModel

/**
 * One order, opened from its push notification with the "order_id" and "store_encodeded" extras:
 * the header, the address, the items and the totals.
 */
class OrderFragment : BaseFragment<OrderViewModel, OrderFragmentBinding>() {

    override val layoutId: Int
        get() = R.layout.order_fragment

    override val viewModelClass: Class<OrderViewModel>
        get() = OrderViewModel::class.java

    private val adapter = OrderAdapter()

    override fun initialize() {
        // With the fragment as owner, updates stop once it is destroyed; each new value rebuilds
        // the whole list.
        viewModel.orderData.observe(this, Observer { showOrder(it) })
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // The toolbar takes the colour from the app settings.
        toolbar.setBackgroundColor(AppSettings.getInstance().color)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar arrow and the goBack button both go through the activity's back handling, so
        // they act like the system back key.
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        view.findViewById<Button>(R.id.goBack).setOnClickListener { activity?.onBackPressed() }

        val recyclerView = view.findViewById<RecyclerView>(R.id.orderRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
    }

    private fun showOrder(order: OrderViewModel.OrderData?) {
        // A null order leaves the current list as it is.
        if (order == null) return
        // For example, an order with two items gives five rows: header, address, two item rows and
        // the footer.
        adapter.items = listOf(OrderAdapter.Header(order.date, order.status), OrderAdapter.Address(order.address)) +
                order.items.map { OrderAdapter.OrderItem(it) } +
                OrderAdapter.Footer(order.subtotal, order.discount, order.deliveryFee, order.total)
    }
}
