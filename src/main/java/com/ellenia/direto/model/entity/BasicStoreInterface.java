/*
 * Declares accessors for a store's id, name, open flag and address.
 */
package com.ellenia.direto.model.entity;

public interface BasicStoreInterface {
    long getId();
    String getName();
    Boolean isOpen();
    String getAddress();
}
