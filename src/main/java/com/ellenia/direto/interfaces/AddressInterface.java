/*
 * Implementers keep the picker they receive; MyLocationFragment holds it as a weak reference.
 */
package com.ellenia.direto.interfaces;

/**
 * A tab of the address picker; the picker hands itself to each tab it creates.
 */
public interface AddressInterface {
    void setParentInterface(AddressParentInterface parentInterface);
}
