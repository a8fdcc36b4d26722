/*
 * Shows one saved address as a title with an optional subtitle. When the row is tapped, it passes
 * that address to the addresses fragment.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ellenia.direto.adapters.MyAddressAdapter;
import com.ellenia.direto.fragments.MyAddressesFragment;

public class MyAddressViewHolder extends BaseViewHolder implements View.OnClickListener {

  public TextView mTitle;
  public TextView mSubtitle;

  public MyAddressesFragment addressesFragment;
  public MyAddressAdapter.MyAddress address;

  public MyAddressViewHolder(View itemView, MyAddressesFragment addressesFragment) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.addressesFragment = addressesFragment;
  }

  @Override
  public void bind(Object object) {
    address = (MyAddressAdapter.MyAddress) object;
    mTitle.setText(address.text);
    // An empty detail hides the subtitle. The else branch makes it visible again, because a
    // recycled row may have been hidden by an earlier bind.
    if (address.detail.isEmpty()) {
      mSubtitle.setVisibility(View.GONE);
    } else {
      mSubtitle.setVisibility(View.VISIBLE);
      mSubtitle.setText(address.detail);
    }

    // Setting the listener on each bind replaces it rather than adding another, and the holder
    // itself reads the current address field on click.
    itemView.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // Passes the address field of the bound item, not the item itself.
    addressesFragment.selectAddress(address.address);
  }
}
