/*
 * Shows one cart item as a row with its label, an HTML description and edit and delete icons. The
 * icons call back into the owning fragment with the item that was last bound.
 */
package com.ellenia.direto.holders;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ellenia.direto.adapters.EditCartAdapter;
import com.ellenia.direto.fragments.EditCartFragment;

public class EditCartViewHolder extends BaseViewHolder {

  public TextView mName;
  public TextView mDescription;
  public View mDeleteIcon;
  public View mEditIcon;

  public EditCartFragment fragment;
  public EditCartAdapter.EditCartItem item;

  public EditCartViewHolder(final View itemView, EditCartFragment fragment) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.fragment = fragment;
  }

  @Override
  public void bind(Object object) {
    EditCartAdapter.EditCartItem item = (EditCartAdapter.EditCartItem) object;
    this.item = item;
    mName.setText(item.getLabel());

    // The description is parsed as HTML, so its markup is rendered rather than shown as text.
    mDescription.setText(Html.fromHtml(item.getDescription()));
    // The listeners read this.item when clicked, not when created, so after a rebind they act on
    // the new item.
    mEditIcon.setOnClickListener(v -> fragment.editItem(this.item));
    mDeleteIcon.setOnClickListener(v -> fragment.deleteItem(this.item));

    // The check runs on the text after HTML parsing, not on the raw string, and the else branch
    // shows the view again for a recycled row.
    if (mDescription.getText().toString().isEmpty()) {
      mDescription.setVisibility(View.GONE);
    } else {
      mDescription.setVisibility(View.VISIBLE);
    }
  }
}
