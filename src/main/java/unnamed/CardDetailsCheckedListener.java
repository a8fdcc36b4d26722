package unnamed;

import android.support.v7.app.ResourcesFlusher;
import android.widget.CompoundButton;

import com.ellenia.direto.extensions.FragmentExtensionsKt;
import com.ellenia.direto.fragments.CardDetailsFragment;
import com.ellenia.direto.interfaces.views.BaseView;
import com.ellenia.direto.presenters.CardDetailsPresenter;

/**
 * Checkbox handlers on the card details screen. Variant 0 switches billing address use; variant 1
 * reacts to the save-card box.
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
        switch (this.variant) {
            case 0:
                // Runs on every change, before the presenter flag is updated.
                ResourcesFlusher.a(FragmentExtensionsKt.getGa3((CardDetailsFragment) this.target), "add_card", "set_billing_address");
                CardDetailsPresenter presenter = CardDetailsFragment.getPresenter((CardDetailsFragment) this.target);
                // Checked means the main address is used, so the flag is the inverse of z: checked
                // queues or runs USE_MAIN_ADDRESS.
                presenter.shouldUpdateBillingAddress = !z;
                // Runs on the attached view, or queues until one is attached.
                if (presenter.shouldUpdateBillingAddress) {
                    BillingAddressViewAction changeAction = BillingAddressViewAction.CHANGE_BILLING_ADDRESS;
                    BaseView view = presenter.view;
                    if (view != null) {
                        changeAction.invoke(view);
                    } else {
                        presenter.pendingActions.add(changeAction);
                    }
                } else {
                    BillingAddressViewAction useMainAction = BillingAddressViewAction.USE_MAIN_ADDRESS;
                    BaseView view = presenter.view;
                    if (view != null) {
                        useMainAction.invoke(view);
                    } else {
                        presenter.pendingActions.add(useMainAction);
                    }
                }
                return;
            case 1:
                // Only unchecking makes the "not_save" call; checking does nothing.
                if (!z) {
                    ResourcesFlusher.a(FragmentExtensionsKt.getGa3((CardDetailsFragment) this.target), "add_card", "not_save");
                }
                return;
            default:
                // Other variants throw NullPointerException.
                throw null;
        }
    }
}
