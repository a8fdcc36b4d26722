/*
 * Fills MyAddressViewHolder's title and subtitle fields from the row view and nulls them on
 * unbind, which may be called only once.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;

public class MyAddressViewHolder_ViewBinding implements Unbinder {
  private MyAddressViewHolder target;

  public MyAddressViewHolder_ViewBinding(MyAddressViewHolder target, View source) {
    this.target = target;
    // Both lookups are optional, but bind uses both views without a null check, so layouts for
    // this holder need the title and subtitle ids.
    target.mTitle = target.mTitle = Utils.findOptionalViewAsType(source, R.id.title, "field 'mTitle'", TextView.class );
    target.mSubtitle = Utils.findOptionalViewAsType(source, R.id.subtitle, "field 'mSubtitle'", TextView.class );
  }

  @Override public void unbind() {
    MyAddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTitle = null;
    target.mSubtitle = null;
  }
}
