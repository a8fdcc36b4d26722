package com.ellenia.direto.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.widgets.ToggleableRadioButton;

/**
 * Wires a payment method row: radio_button as ToggleableRadioButton, image as ImageView and
 * description as TextView.
 */
public final class PaymentMethodViewHolder_ViewBinding implements Unbinder {
  public PaymentMethodViewHolder_ViewBinding(PaymentMethodViewHolder target, View source) {
    target.mRadioButton = Utils.b(source, R.id.radio_button, "field 'mRadioButton'", ToggleableRadioButton.class);
    target.mImage = Utils.b(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mDescription = Utils.b(source, R.id.description, "field 'mDescription'", TextView.class);
  }
}
