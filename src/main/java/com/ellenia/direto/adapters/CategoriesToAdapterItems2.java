/*
 * Rx mapping step that hands each category to CategoryToItemsObservable.INSTANCE and returns its
 * row Observable unchanged, which suits flatMap. It keeps no state, so one INSTANCE is shared.
 */
package com.ellenia.direto.adapters;

import com.ellenia.direto.model.entity.Category;

import rx.Observable;
import rx.functions.Func1;

/**
 * Turns a category into its search rows: the category row, then its visible and available items.
 */
public final class CategoriesToAdapterItems2 implements Func1<Category, Observable<SearchMenuAdapter.Row>> {
    public static final CategoriesToAdapterItems2 INSTANCE = new CategoriesToAdapterItems2();

    @Override
    public Observable<SearchMenuAdapter.Row> call(Category category) {
        return CategoryToItemsObservable.INSTANCE.call(category);
    }
}
