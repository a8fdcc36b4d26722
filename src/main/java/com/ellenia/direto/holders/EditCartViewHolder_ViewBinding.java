package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;

public class EditCartViewHolder_ViewBinding implements Unbinder {
  /**
   * Links name, description and both icons by layout id; the icons are plain Views, so any widget
   * type fits.
   */
  public EditCartViewHolder_ViewBinding(EditCartViewHolder target, View source) {
    target.mName = target.mName = Utils.c(source, R.id.name, "field 'mName'", TextView.class );
    target.mDescription = Utils.c(source, R.id.description, "field 'mDescription'", TextView.class );
    target.mDeleteIcon = Utils.findRequiredView(source, R.id.icon_delete, "field 'mDeleteIcon'");
    target.mEditIcon = Utils.findRequiredView(source, R.id.icon_edit, "field 'mEditIcon'");
  }
}
