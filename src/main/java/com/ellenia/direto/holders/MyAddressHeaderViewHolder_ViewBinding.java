/*
 * Looks up an optional title view in the header row without storing it anywhere, so the holder
 * gets no fields and unbind has nothing to clear.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;

public class MyAddressHeaderViewHolder_ViewBinding implements Unbinder {
  public MyAddressHeaderViewHolder_ViewBinding(MyAddressHeaderViewHolder target, View source) {
    TextView mTitle = Utils.findOptionalViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override public void unbind() {
  }
}
