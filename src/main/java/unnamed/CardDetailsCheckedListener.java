package unnamed;

import android.widget.CompoundButton;

import com.ellenia.direto.fragments.CardDetailsFragment;
import com.ellenia.direto.presenters.CardDetailsPresenter;

/**
 * Checkbox handlers on the card details screen. Variant 0 switches billing address use; variant 1
 * reacts to the save-card box.
 * Both go to the presenter, which logs the analytics event ("add_card" "set_billing_address" on
 * every change, "not_save" only on unchecking) and, for the billing box, sets
 * shouldUpdateBillingAddress to the inverse of the check and runs (or queues)
 * CHANGE_BILLING_ADDRESS / USE_MAIN_ADDRESS.
 */
public final class CardDetailsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which checkbox this listener handles.
    public final int variant;
    public final Object target;

    public CardDetailsCheckedListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CardDetailsPresenter presenter;
        switch (this.variant) {
            case 0:
                presenter = (CardDetailsPresenter) ((CardDetailsFragment) this.target).getPresenter();
                presenter.onBillingAddressCheckedChanged(z);
                return;
            case 1:
                presenter = (CardDetailsPresenter) ((CardDetailsFragment) this.target).getPresenter();
                presenter.onSaveCardCheckedChanged(z);
                return;
            default:
                // Other variants throw NullPointerException.
                throw null;
        }
    }
}
