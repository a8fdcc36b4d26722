/*
 * Shows a list of Address entries, one row per entry, each inflated from item_my_address and
 * wrapped in an AddressViewHolder that also receives the owning fragment. The addresses list is a
 * public mutable field; callers fill it and must call a notify method themselves, since nothing
 * here does.
 */
package com.ellenia.direto.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.MyStreetFragment
import com.ellenia.direto.holders.AddressViewHolder
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.model.entity.Address

class AutoCompleteAdapter(val fragment: MyStreetFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val addresses = ArrayList<Address>()

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<Address>).bind(addresses[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_my_address, parent, false)
        return AddressViewHolder(view, fragment)
    }
}
