/*
 * Holder for a nearby-address header row whose bind only casts the item to
 * NearbyAddressAdapter.NearbyAddressItem. An item of another type throws ClassCastException, and
 * no view is changed.
 */
package com.ellenia.direto.holders;

import android.view.View;

import butterknife.ButterKnife;

import com.ellenia.direto.adapters.NearbyAddressAdapter;

public class NearbyAddressHeaderViewHolder extends BaseViewHolder {

  public NearbyAddressHeaderViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @Override
  public void bind(Object object) {
    final NearbyAddressAdapter.NearbyAddressItem addressItem = (NearbyAddressAdapter.NearbyAddressItem) object;
  }
}
