/*
 * Routes a click on an ItemOptionsFragment by variant: 0 triggers back navigation through the
 * fragment's activity, while 1 and 2 both add the item to the cart.
 */
package unnamed;

import android.view.View;

import com.ellenia.direto.fragments.ItemOptionsFragment;

public final class ItemOptionsClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    public final Object target;

    public ItemOptionsClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ((ItemOptionsFragment) this.target).getAppCompatActivity().onBackPressed();
                return;
            case 1:
                ((ItemOptionsFragment) this.target).addToCart();
                return;
            // Variant 2 makes the same addToCart call as variant 1; editing one branch does not
            // change the other.
            case 2:
                ((ItemOptionsFragment) this.target).addToCart();
                return;
            default:
                throw null;
        }
    }
}
