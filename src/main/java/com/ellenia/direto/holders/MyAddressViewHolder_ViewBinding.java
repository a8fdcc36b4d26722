package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;

public class MyAddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Wires title and subtitle by id; the holder hides subtitle itself when detail is empty.
   */
  public MyAddressViewHolder_ViewBinding(MyAddressViewHolder target, View source) {
    target.mTitle = target.mTitle = Utils.c(source, R.id.title, "field 'mTitle'", TextView.class );
    target.mSubtitle = Utils.c(source, R.id.subtitle, "field 'mSubtitle'", TextView.class );
  }
}
