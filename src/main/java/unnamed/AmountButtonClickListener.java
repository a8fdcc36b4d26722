/*
 * Routes a view click to an AmountButton held as the untyped target: variant 0 calls its increase
 * handler and variant 1 its decrease handler.
 */
package unnamed;

import android.view.View;

import com.ellenia.direto.widgets.AmountButton;

public final class AmountButtonClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    /**
     * Cast to AmountButton only when a click arrives, so a target of the wrong type fails then,
     * with a ClassCastException.
     */
    public final Object target;

    public AmountButtonClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ((AmountButton) this.target).onIncreaseClick();
                return;
            case 1:
                ((AmountButton) this.target).onDecreaseClick();
                return;
            default:
                throw null;
        }
    }
}
