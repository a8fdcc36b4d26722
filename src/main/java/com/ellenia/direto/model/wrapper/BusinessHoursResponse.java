/*
 * Extends GenericResponse with a data() payload of type BusinessHoursList; typeAdapter gives Gson
 * the matching nested adapter for JSON conversion.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class BusinessHoursResponse extends GenericResponse {

    public abstract BusinessHoursList data();

    public static TypeAdapter<BusinessHoursResponse> typeAdapter(Gson gson) {
        return new AutoValue_BusinessHoursResponse.GsonTypeAdapter(gson);
    }

}
