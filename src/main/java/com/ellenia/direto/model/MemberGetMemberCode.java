/*
 * AutoValue value type whose code accessor reads the field of its generated implementation.
 */
package com.ellenia.direto.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MemberGetMemberCode {

    public String code() {
        return (($AutoValue_MemberGetMemberCode) this).code;
    }
}
