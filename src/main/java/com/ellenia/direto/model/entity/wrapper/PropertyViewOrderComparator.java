/*
 * Orders Property elements by view order through Kotlin's compareValues, so null view orders sort
 * first.
 */
package com.ellenia.direto.model.entity.wrapper;

import com.ellenia.direto.model.entity.Property;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PropertyViewOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((Property)a).getViewOrder(), ((Property)b).getViewOrder());
    }
}
