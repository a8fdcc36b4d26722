/*
 * Shows a menu category header with its name and, when present, its description. Rows are created
 * through create, which inflates R.layout.menu_category for the given parent.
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
import com.ellenia.direto.model.entity.Category;

public class MenuCategoryViewHolder extends BaseViewHolder {

  public static int layoutResId = R.layout.menu_category;
  public TextView name;
  public TextView description;

  public MenuCategoryViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  /**
   * Inflating against the parent without attaching it gives correct layout params and leaves
   * adding the view to the RecyclerView.
   */
  public static MenuCategoryViewHolder create(ViewGroup viewGroup) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
    return new MenuCategoryViewHolder(view);
  }

  @Override
  public void bind(Object object) {
    // The item must be a MenuAdapter.AdapterItem carrying a category; any other object fails the
    // cast.
    MenuAdapter.AdapterItem item = (MenuAdapter.AdapterItem) object;
    Category category = item.getCategory();
    name.setText(category.getName());
    // For example, a description of "" gives GONE and "Rolls" gives VISIBLE. The text is set
    // either way, so a hidden view never keeps text from a recycled row.
    description.setVisibility(category.getDescription().isEmpty() ? View.GONE : View.VISIBLE);
    description.setText(category.getDescription());
  }
}
