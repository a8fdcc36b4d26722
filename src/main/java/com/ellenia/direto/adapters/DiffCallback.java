/*
 * Lets DiffUtil compare two lists of search menu rows by their ids alone.
 */
package com.ellenia.direto.adapters;

import android.support.v7.util.DiffUtil;

import java.util.List;

public final class DiffCallback extends DiffUtil.Callback {

    public List<? extends SearchMenuAdapter.Row> oldList;
    public List<? extends SearchMenuAdapter.Row> newList;

    public DiffCallback(List<? extends SearchMenuAdapter.Row> oldList,
            List<? extends SearchMenuAdapter.Row> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override public int getNewListSize() {
        return newList.size();
    }

    @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }

    /**
     * Contents use the same id test, so a row whose id is unchanged is never reported as changed
     * and gets no rebind from the diff result.
     */
    @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }

    @Override public int getOldListSize() {
        return oldList.size();
    }
}
