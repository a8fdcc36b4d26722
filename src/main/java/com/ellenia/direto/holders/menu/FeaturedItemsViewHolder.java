/*
 * Shows a featured-items entry in the menu using the same layout as a category header. The name
 * goes in the name view, and the description view is hidden on every bind.
 */
package com.ellenia.direto.holders.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.adapters.MenuAdapter;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.model.entity.FeaturedItems;

public class FeaturedItemsViewHolder extends BaseViewHolder {

  /**
   * Shares R.layout.menu_category with MenuCategoryViewHolder. As a public static field that is
   * not final, it can be reassigned, which would change every later create call.
   */
  public static int layoutResId = R.layout.menu_category;
  public TextView name;
  public TextView description;

  public FeaturedItemsViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public static FeaturedItemsViewHolder create(ViewGroup viewGroup) {
    // Inflating with the parent but attachToRoot false gives the row the parent's layout params
    // while leaving attachment to the RecyclerView.
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
    return new FeaturedItemsViewHolder(view);
  }

  @Override
  public void bind(Object object) {
    // The item must be a MenuAdapter.AdapterItem that holds featured items; any other object fails
    // the cast.
    MenuAdapter.AdapterItem item = (MenuAdapter.AdapterItem) object;
    FeaturedItems featuredItems = item.getFeaturedItems();
    name.setText(featuredItems.getName());
    description.setVisibility(View.GONE);
  }
}
