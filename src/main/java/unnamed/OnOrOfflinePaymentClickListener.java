/*
 * Routes a click to one of four static handlers on OnOrOfflinePaymentFragment, one for each
 * variant from 0 to 3, and passes each the fragment target. The clicked view is not passed on, so
 * a handler knows which view was clicked only from the variant its listener was built with.
 */
package unnamed;

import android.view.View;

import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment;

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
                OnOrOfflinePaymentFragment.onFirstViewClicked((OnOrOfflinePaymentFragment) this.target);
                return;
            case 1:
                OnOrOfflinePaymentFragment.onSecondViewClicked((OnOrOfflinePaymentFragment) this.target);
                return;
            case 2:
                OnOrOfflinePaymentFragment.onThirdViewClicked((OnOrOfflinePaymentFragment) this.target);
                return;
            case 3:
                OnOrOfflinePaymentFragment.onFourthViewClicked((OnOrOfflinePaymentFragment) this.target);
                return;
            default:
                // Variants above 3, or negative ones, throw a NullPointerException here.
                throw null;
        }
    }
}
