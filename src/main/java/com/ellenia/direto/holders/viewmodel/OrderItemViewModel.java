/*
 * Fills the four LiveData fields of an order item row from an OrderAdapter.OrderItem: the amount
 * label, the item name, the formatted item total, and the option lines. bindItem does nothing when
 * the order item or its Item is null, so the fields keep whatever values they held before.
 */
package com.ellenia.direto.holders.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.v7.app.ResourcesFlusher;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.adapters.OrderAdapter;
import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.Property;
import com.ellenia.direto.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class OrderItemViewModel extends BaseViewModel {
    public final MutableLiveData<String> amount = new MutableLiveData<>();
    public final MutableLiveData<String> price = new MutableLiveData<>();
    public final MutableLiveData<String> options = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();

    public final void bindItem(OrderAdapter.OrderItem orderItem) {
        Collection arrayList;
        if (orderItem != null) {
            Item item = orderItem.getItem();
            if (item != null) {
                String str = "";
                for (Property property : item.getProperties()) {
                    StringBuilder append = new StringBuilder().append(str).append('\n');
                    String cartString = property.cartString();
                    if (cartString == null) {
                        cartString = "";
                    }
                    str = append.append(cartString).toString();
                }
                MutableLiveData<String> mutableLiveData = this.amount;
                Application application = getApp();
                int i = R.string.amount_value;
                Object[] objArr = new Object[1];
                Integer amount2 = item.getAmount();
                // An item without an amount is shown as 1, so R.string.amount_value always
                // receives an Integer to format.
                if (amount2 == null) {
                    amount2 = 1;
                }
                objArr[0] = amount2;
                mutableLiveData.setValue(application.getString(i, objArr));
                this.title.setValue(item.getName());
                // The price is the result of the item's calculateItemTotal, formatted by
                // ResourcesFlusher.formatPrice, rather than a stored price field.
                this.price.setValue(ResourcesFlusher.formatPrice(Double.valueOf(item.calculateItemTotal())));
                MutableLiveData<String> mutableLiveData2 = this.options;
                Iterable<Property> properties = item.getProperties();
                ArrayList arrayList2 = new ArrayList();
                // Properties whose cartString is null are skipped here, so they add no blank line
                // to the options text.
                for (Property property2 : properties) {
                    String cartString2 = property2.cartString();
                    if (cartString2 != null) {
                        arrayList2.add(cartString2);
                    }
                }
                arrayList = arrayList2;
                // Joins the strings with newlines and no prefix or postfix. The limit of -1 means
                // no truncation, so "..." is not appended. For example, cart strings "Large" and
                // "Extra rice" give "Large\nExtra rice".
                mutableLiveData2.setValue(CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null));
            }
        }
    }

    public final MutableLiveData<String> getAmount() {
        return this.amount;
    }

    public final MutableLiveData<String> getPrice() {
        return this.price;
    }

    public final MutableLiveData<String> getOptions() {
        return this.options;
    }

    public final MutableLiveData<String> getTitle() {
        return this.title;
    }
}
