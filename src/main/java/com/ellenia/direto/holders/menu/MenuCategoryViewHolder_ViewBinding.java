package com.ellenia.direto.holders.menu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;

public class MenuCategoryViewHolder_ViewBinding implements Unbinder {
  /**
   * category_name and category_description are shared with FeaturedItemsViewHolder through the
   * menu_category layout.
   */
  public MenuCategoryViewHolder_ViewBinding(MenuCategoryViewHolder target, View source) {
    target.name = Utils.c(source, R.id.category_name, "field 'name'", TextView.class);
    target.description = Utils.c(source, R.id.category_description, "field 'description'", TextView.class);
  }
}
