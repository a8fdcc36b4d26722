package com.ellenia.direto.model.entity.wrapper;

import com.ellenia.direto.model.entity.Property;

import io.fabric.sdk.android.services.common.ExecutorUtils;

import java.util.Comparator;

/**
 * Sorts Property objects by viewOrder; any other element type throws ClassCastException.
 */
public final class PropertyViewOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ExecutorUtils.a(((Property)a).viewOrder, ((Property)b).viewOrder);
    }
}
