/*
 * Declares an addresses response whose data is an AddressesListWrapper, and exposes a Gson adapter
 * for it.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AddressesResponse extends GenericResponse {

    public abstract AddressesListWrapper data();

    public static TypeAdapter<AddressesResponse> typeAdapter(Gson gson) {
        return new AutoValue_AddressesResponse.GsonTypeAdapter(gson);
    }
}
