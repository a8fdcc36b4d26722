/*
 * Immutable value holding a list of AvailableDay items; typeAdapter hands Gson the nested adapter
 * of AutoValue_AvailableDaysWrapper, which reads and writes it.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.AvailableDay;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class AvailableDaysWrapper {

    public static TypeAdapter<AvailableDaysWrapper> typeAdapter(Gson gson) {
        return new AutoValue_AvailableDaysWrapper.GsonTypeAdapter(gson);
    }

    public abstract List<AvailableDay> available_days();

}
