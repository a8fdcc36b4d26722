/*
 * Immutable holder for a list of BusinessHour entries, exposed by business_hours(); typeAdapter
 * gives Gson the nested adapter of AutoValue_BusinessHoursList for JSON conversion.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.BusinessHour;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class BusinessHoursList {

    public abstract List<BusinessHour> business_hours();

    public static TypeAdapter<BusinessHoursList> typeAdapter(Gson gson) {
        return new AutoValue_BusinessHoursList.GsonTypeAdapter(gson);
    }

}
