/*
 * AutoValue value type exposing one token string read from its generated implementation.
 */
package com.ellenia.direto.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Token {

    public String token() {
        return (($AutoValue_Token) this).token;
    }
}
