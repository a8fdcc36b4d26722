package com.ellenia.direto.base;

/**
 * Hosts the payment methods screen, named by the "fragment_name" extra.
 */
public final class PaymentMethodsActivity extends DeliveryActivity {
}
