package unnamed;

import android.view.View;

import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment;

/**
 * Four OnOrOfflinePaymentFragment click actions share this class. Variants 0 to 3 pick the
 * handler, and target must be that fragment: 0 pay offline, 1 add card, 2 card preview, 3 insert
 * card details (the order the fragment wires them in).
 */
public final class OnOrOfflinePaymentClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    public final Object target;

    public OnOrOfflinePaymentClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ((OnOrOfflinePaymentFragment) this.target).openOfflinePaymentMethods();
                return;
            case 1:
                ((OnOrOfflinePaymentFragment) this.target).openAddCardDetails();
                return;
            case 2:
                ((OnOrOfflinePaymentFragment) this.target).onCardPreviewClick();
                return;
            case 3:
                ((OnOrOfflinePaymentFragment) this.target).openOtherCardDetails();
                return;
            default:
                // Variants outside 0 to 3 throw NullPointerException on click.
                throw null;
        }
    }
}
