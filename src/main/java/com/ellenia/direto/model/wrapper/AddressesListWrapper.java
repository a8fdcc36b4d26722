/*
 * Declares an address page holding a total count and an address list.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Address;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class AddressesListWrapper {
    public abstract Integer total ();

    public abstract List<Address> addresses ();

    /**
     * Each call builds a new adapter that resolves its field adapters from the given Gson.
     */
    public static TypeAdapter<AddressesListWrapper> typeAdapter(Gson gson) {
        return new AutoValue_AddressesListWrapper.GsonTypeAdapter(gson);
    }
}
