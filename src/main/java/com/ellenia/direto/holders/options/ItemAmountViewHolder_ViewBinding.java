/*
 * Connects an ItemAmountViewHolder to its views. The constructor looks up the minus button, the
 * plus button and the amount text inside the given view and stores them in the holder's fields.
 * unbind clears those fields again.
 */
package com.ellenia.direto.holders.options;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;

public final class ItemAmountViewHolder_ViewBinding implements Unbinder {
    private ItemAmountViewHolder target;

    public ItemAmountViewHolder_ViewBinding(ItemAmountViewHolder holder, View view) {
        this.target = holder;
        holder.mMinus = Utils.findRequiredViewAsType(view, R.id.button_minus, "field 'mMinus'", ImageView.class);
        holder.mPlus = Utils.findRequiredViewAsType(view, R.id.button_plus, "field 'mPlus'", ImageView.class);
        holder.mAmountView = Utils.findRequiredViewAsType(view, R.id.amount, "field 'mAmountView'", TextView.class);
    }

    @Override public void unbind() {
        ItemAmountViewHolder target = this.target;
        // A second unbind call fails here, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mMinus = null;
        target.mPlus = null;
        target.mAmountView = null;
    }
}
