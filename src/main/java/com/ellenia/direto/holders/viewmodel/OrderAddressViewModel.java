/*
 * Holds the address text of an order row as LiveData. updateAddress copies the string from an
 * OrderAdapter.Address, or sets null when no address is given.
 */
package com.ellenia.direto.holders.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.ellenia.direto.adapters.OrderAdapter;
import com.ellenia.direto.viewmodel.BaseViewModel;

public final class OrderAddressViewModel extends BaseViewModel {
    public final MutableLiveData<String> address = new MutableLiveData<>();

    public final void updateAddress(OrderAdapter.Address address2) {
        this.address.setValue(address2 != null ? address2.getAddress() : null);
    }

    public final MutableLiveData<String> getAddress() {
        return this.address;
    }
}
