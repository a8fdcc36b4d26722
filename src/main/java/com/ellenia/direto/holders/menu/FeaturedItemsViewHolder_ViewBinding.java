/*
 * Connects FeaturedItemsViewHolder's name and description to the category name and description
 * views of the menu_category layout, and nulls them on the single allowed unbind.
 */
package com.ellenia.direto.holders.menu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;

public class FeaturedItemsViewHolder_ViewBinding implements Unbinder {
  private FeaturedItemsViewHolder target;

  public FeaturedItemsViewHolder_ViewBinding(FeaturedItemsViewHolder target, View source) {
    this.target = target;
    // Both lookups are optional, but bind uses both views without a null check, so the layout must
    // contain both ids.
    target.name = Utils.findOptionalViewAsType(source, R.id.category_name, "field 'name'", TextView.class);
    target.description = Utils.findOptionalViewAsType(source, R.id.category_description, "field 'description'", TextView.class);
  }

  @Override public void unbind() {
    FeaturedItemsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.name = null;
    target.description = null;
  }
}
