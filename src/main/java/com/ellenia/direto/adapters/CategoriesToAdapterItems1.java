/*
 * Stateless Rx predicate that returns TRUE only for a category whose getItems() holds at least one
 * element, so one shared INSTANCE serves every stream.
 */
package com.ellenia.direto.adapters;

import com.ellenia.direto.model.entity.Category;

import rx.functions.Func1;

/**
 * Keeps the categories that have items; a null items list counts as empty.
 */
public final class CategoriesToAdapterItems1 implements Func1<Category, Boolean> {
    public static final CategoriesToAdapterItems1 INSTANCE = new CategoriesToAdapterItems1();

    @Override
    public Boolean call(Category category) {
        return category.getItems() != null && !category.getItems().isEmpty();
    }
}
