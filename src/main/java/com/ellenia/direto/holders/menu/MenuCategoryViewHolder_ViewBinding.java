/*
 * Connects MenuCategoryViewHolder's name and description to the category_name and
 * category_description views, and nulls them on an unbind that may run once.
 */
package com.ellenia.direto.holders.menu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;

public class MenuCategoryViewHolder_ViewBinding implements Unbinder {
  private MenuCategoryViewHolder target;

  public MenuCategoryViewHolder_ViewBinding(MenuCategoryViewHolder target, View source) {
    this.target = target;
    // The lookups are optional, yet bind calls setText on both views, so the layout needs both ids
    // or bind fails.
    target.name = Utils.findOptionalViewAsType(source, R.id.category_name, "field 'name'", TextView.class);
    target.description = Utils.findOptionalViewAsType(source, R.id.category_description, "field 'description'", TextView.class);
  }

  @Override public void unbind() {
    MenuCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.name = null;
    target.description = null;
  }
}
