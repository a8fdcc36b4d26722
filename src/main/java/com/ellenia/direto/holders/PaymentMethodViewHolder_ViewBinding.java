/*
 * Binds a PaymentMethodViewHolder's radio button, image and description to views of its row, and
 * releases them on unbind.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.widgets.ToggleableRadioButton;

public final class PaymentMethodViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodViewHolder target;

  public PaymentMethodViewHolder_ViewBinding(PaymentMethodViewHolder target, View source) {
    this.target = target;
    // All three lookups are required and cast to the given class, so a missing id or a view of
    // another class throws while the holder is built.
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'mRadioButton'", ToggleableRadioButton.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
  }

  @Override public void unbind() {
    PaymentMethodViewHolder target = this.target;
    // The target field also serves as the bound flag: null means unbind already ran, and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRadioButton = null;
    target.mImage = null;
    target.mDescription = null;
  }
}
