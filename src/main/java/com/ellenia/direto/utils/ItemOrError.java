package com.ellenia.direto.utils;

/**
 * Created from either an item or an error; neither value is kept.
 *
 * @param <U> the generic type of the item
 */
public final class ItemOrError<U> {

    /**
     * Either argument may be null; nothing is checked.
     */
    public ItemOrError(U item, Throwable error) {
    }
}
