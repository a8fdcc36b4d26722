/*
 * Base for list row holders: each subclass fills its row's views in bind(item), and recycle() is
 * an empty hook a subclass may override.
 */
package com.ellenia.direto.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

  public BaseViewHolder(final View itemView) {
    super(itemView);
  }

  public abstract void bind(final T item);

  public void recycle() {
  }
}
