/*
 * Extends GenericResponse with data(), whose type is the CategoriesList in the
 * model.entity.wrapper package, not the CategoriesList declared in this package; typeAdapter
 * returns the matching Gson adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CategoriesResponse extends GenericResponse {

    public abstract com.ellenia.direto.model.entity.wrapper.CategoriesList data();

    public static TypeAdapter<CategoriesResponse> typeAdapter(Gson gson) {
        return new AutoValue_CategoriesResponse.GsonTypeAdapter(gson);
    }

}
