package com.ellenia.direto.holders.menu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;

public class FeaturedItemsViewHolder_ViewBinding implements Unbinder {
  /**
   * Same ids as the category binding, since both holders inflate menu_category.
   */
  public FeaturedItemsViewHolder_ViewBinding(FeaturedItemsViewHolder target, View source) {
    target.name = Utils.c(source, R.id.category_name, "field 'name'", TextView.class);
    target.description = Utils.c(source, R.id.category_description, "field 'description'", TextView.class);
  }
}
