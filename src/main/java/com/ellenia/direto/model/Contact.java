/*
 * AutoValue value type for a contact's name, verification flag, document, email and phone, each
 * exposed as an abstract getter.
 */
package com.ellenia.direto.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Contact {
    public abstract String getName();
    public abstract Boolean getVerified();
    public abstract String getDocument();
    public abstract String getEmail();
    public abstract String getPhone();
}
