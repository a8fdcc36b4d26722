/*
 * Routes a click to the ItemAmountViewHolder companion, passing the holder target: variant 0
 * decrements and variant 1 increments, the reverse of AmountButtonClickListener's variant order.
 */
package unnamed;

import android.view.View;

import com.ellenia.direto.holders.options.ItemAmountViewHolder;

public final class ItemAmountClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    /**
     * Read as an ItemAmountViewHolder only inside onClick; the companion methods receive it as
     * their argument.
     */
    public final Object target;

    public ItemAmountClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                ItemAmountViewHolder.Companion.decrement((ItemAmountViewHolder) obj);
                return;
            case 1:
                ItemAmountViewHolder.Companion.increment((ItemAmountViewHolder) obj);
                return;
            default:
                throw null;
        }
    }
}
