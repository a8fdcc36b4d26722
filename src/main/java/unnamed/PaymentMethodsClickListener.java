package unnamed;

import android.view.View;

import com.ellenia.direto.fragments.PaymentMethodsFragment;
import com.ellenia.direto.presenters.PaymentMethodsPresenter;

/**
 * Variant 0 acts as a back button through the hosting activity; variant 1 calls the fragment
 * action handler.
 */
public final class PaymentMethodsClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    public final Object target;

    public PaymentMethodsClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ((PaymentMethodsFragment) this.target).getAppCompatActivity().onBackPressed();
                return;
            case 1:
                // The finish button: the presenter checks the chosen method and change, then sends the order.
                ((PaymentMethodsPresenter) ((PaymentMethodsFragment) this.target).getPresenter()).finishOrder();
                return;
            default:
                // Other variants throw NullPointerException.
                throw null;
        }
    }
}
