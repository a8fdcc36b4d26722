/*
 * Immutable wrapper around a list of Card values returned by creditcards(), converted to and from
 * JSON by the adapter that typeAdapter returns.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Card;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class CardsList {

    public static TypeAdapter<CardsList> typeAdapter(Gson gson) {
        return new AutoValue_CardsList.GsonTypeAdapter(gson);
    }

    public abstract List<Card> creditcards();

}
