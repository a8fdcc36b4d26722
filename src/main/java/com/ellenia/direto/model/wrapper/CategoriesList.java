/*
 * Immutable value pairing a list of Category entries with one FeaturedItems object; typeAdapter
 * gives Gson the nested adapter of AutoValue_CategoriesList to read and write both.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Category;
import com.ellenia.direto.model.entity.FeaturedItems;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class CategoriesList {

    public static TypeAdapter<CategoriesList> typeAdapter(Gson gson) {
        return new AutoValue_CategoriesList.GsonTypeAdapter(gson);
    }

    public abstract List<Category> categories();

    public abstract FeaturedItems featured_items();

}
