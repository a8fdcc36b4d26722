/*
 * Extends BaseView. The method id is a boxed Long, so an implementation may receive null, and the
 * change-for input is shown and hidden by a pair of calls.
 */
package com.ellenia.direto.interfaces.views;

/**
 * The payment methods screen: the checked method follows the user's pick, and the change-for input
 * shows for a method that asks for change.
 */
public interface PaymentMethodsView extends BaseView {
    void onSelectPaymentMethod(Long paymentMethodId);

    void onShowChangeInput();

    void onHideChangeInput();
}
