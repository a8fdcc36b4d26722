/*
 * A view that is told when an address is picked and when its step is done.
 */
package com.ellenia.direto.interfaces;

import com.ellenia.direto.interfaces.views.BaseView;
import com.ellenia.direto.model.entity.Address;

public interface AddressSecondStepParent extends BaseView {
    void onAddressSelected(Address address);

    void onStepDone();
}
