/*
 * Immutable value type, implemented by AutoValue from its abstract getters, that holds an inviting
 * user, an invited user, their store, both orders and a status.
 */
package com.ellenia.direto.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MemberGetMember {
    public abstract int getId();
    public abstract int getUsersId();
    public abstract int getUsersIdInvited();
    public abstract int getStoresId();
    public abstract int getOrdersId();
    public abstract int getOrdersIdInvited();
    public abstract String getStatus();
}
