/*
 * Adds to GenericResponse a data() payload of type CardsList, with typeAdapter supplying Gson's
 * adapter for this class.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CardsResponse extends GenericResponse {

    public abstract CardsList data();

    public static TypeAdapter<CardsResponse> typeAdapter(Gson gson) {
        return new AutoValue_CardsResponse.GsonTypeAdapter(gson);
    }

}
