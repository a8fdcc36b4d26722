package com.ellenia.direto.interfaces;

import com.ellenia.direto.model.BusinessHour;

import java.util.List;

/**
 * The review-order screen: checkout, the alert when the delivery fee changed, and the store's
 * business hours.
 */
public interface ReviewOrderViewInterface {
    void onClickCheckout();

    void showAlertDeliveryFeeHasChangedAndGoToPayments(String oldValue, String newValue);

    void setBusinessHours(List<BusinessHour> businessHours);
}
