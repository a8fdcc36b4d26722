package com.ellenia.direto.holders.options;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;

/**
 * Fills the holder's minus and plus buttons and amount text from the given view by resource id.
 */
public final class ItemAmountViewHolder_ViewBinding implements Unbinder {
    public ItemAmountViewHolder_ViewBinding(ItemAmountViewHolder holder, View view) {
        holder.mMinus = Utils.b(view, R.id.button_minus, "field 'mMinus'", ImageView.class);
        holder.mPlus = Utils.b(view, R.id.button_plus, "field 'mPlus'", ImageView.class);
        holder.mAmountView = Utils.b(view, R.id.amount, "field 'mAmountView'", TextView.class);
    }
}
