/*
 * Holder for an address header row whose bind only casts the item to
 * MyAddressAdapter.MyAddressItem. An item of another type throws ClassCastException, and nothing
 * on screen changes.
 */
package com.ellenia.direto.holders;

import android.view.View;

import butterknife.ButterKnife;

import com.ellenia.direto.adapters.MyAddressAdapter;

public class MyAddressHeaderViewHolder extends BaseViewHolder {

  public MyAddressHeaderViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @Override
  public void bind(Object object) {
    final MyAddressAdapter.MyAddressItem addressItem = (MyAddressAdapter.MyAddressItem) object;
  }
}
