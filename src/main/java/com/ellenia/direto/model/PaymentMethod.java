/*
 * AutoValue type with a plain mutable selected flag that is false until a caller sets it.
 */
package com.ellenia.direto.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PaymentMethod {
    public boolean selected = false;
}
