/*
 * Holder whose bind does nothing, so it accepts an item of any type T and ignores it.
 */
package com.ellenia.direto.holders;

import android.view.View;

public class GenericLoadingViewHolder<T> extends BaseViewHolder<T> {

  public GenericLoadingViewHolder(final View itemView) {
    super(itemView);
  }

  @Override
  public void bind(final T order) {
    //Nothing to do
  }
}
