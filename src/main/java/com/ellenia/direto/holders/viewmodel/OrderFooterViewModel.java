/*
 * Turns an OrderAdapter.Footer into LiveData for the order footer: formatted subtotal, total and
 * delivery fee, the discount text, and the visibility of the discount row. Each updateFooter call
 * sets all five fields. A null footer leaves the three price fields null.
 */
package com.ellenia.direto.holders.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.support.v7.app.ResourcesFlusher;

import app.util.AppUtils;

import com.ellenia.direto.adapters.OrderAdapter;
import com.ellenia.direto.viewmodel.BaseViewModel;

public final class OrderFooterViewModel extends BaseViewModel {
    public final MutableLiveData<String> subtotal = new MutableLiveData<>();
    public final MutableLiveData<String> total = new MutableLiveData<>();
    public final MutableLiveData<String> tax = new MutableLiveData<>();
    public final MutableLiveData<String> discountText = new MutableLiveData<>();
    public final MutableLiveData<Integer> discountVisibility = new MutableLiveData<>();

    public final void updateFooter(OrderAdapter.Footer footer) {
        Double d = null;
        this.subtotal.setValue(footer != null ? footer.getSubtotal() != null ? ResourcesFlusher.formatPrice(footer.getSubtotal()) : null : null);
        this.total.setValue(footer != null ? footer.getTotal() != null ? ResourcesFlusher.formatPrice(footer.getTotal()) : null : null);
        // The tax field carries the footer's delivery fee; no separate tax amount is read.
        this.tax.setValue(footer != null ? footer.getDeliveryFee() != null ? ResourcesFlusher.formatPrice(footer.getDeliveryFee()) : null : null);
        MutableLiveData<String> mutableLiveData = this.discountText;
        // The discount text always starts with "- " and is set even when the row ends up hidden;
        // for example, a discount of 5.0 gives "- " followed by formatPrice(5.0).
        StringBuilder append = AppUtils.newBuilder("- ").append(footer != null ? footer.getDiscount() != null ? ResourcesFlusher.formatPrice(footer.getDiscount()) : null : null);
        mutableLiveData.setValue(append.toString());
        // The values set below, 0 and 8, are View.VISIBLE and View.GONE, so a discount of zero or
        // less also hides the row.
        MutableLiveData<Integer> mutableLiveData2 = this.discountVisibility;
        if (footer != null) {
            d = footer.getDiscount();
        }
        // A missing discount counts as zero and hides the discount row
        mutableLiveData2.setValue(Integer.valueOf(d != null && d.doubleValue() > ((double) 0) ? 0 : 8));
    }

    public final MutableLiveData<String> getSubtotal() {
        return this.subtotal;
    }

    public final MutableLiveData<String> getTotal() {
        return this.total;
    }

    public final MutableLiveData<String> getTax() {
        return this.tax;
    }

    public final MutableLiveData<String> getDiscountText() {
        return this.discountText;
    }

    public final MutableLiveData<Integer> getDiscountVisibility() {
        return this.discountVisibility;
    }
}
