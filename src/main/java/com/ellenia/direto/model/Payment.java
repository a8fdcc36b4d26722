/*
 * AutoValue value type for a stored payment, holding its token, card brand and last digits.
 */
package com.ellenia.direto.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Payment {
    public abstract String getToken();

    public abstract String getBrand();

    public abstract String getLastDigits();
}
