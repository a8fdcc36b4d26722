/*
 * Forwards each observed value to a static MainAddressFragment handler picked by the variant.
 * Variant 0 splits on the value: null or empty text goes to the clear handler and any other text
 * goes to the change handler. Variant 1 passes the value through without a check.
 */
package unnamed;

import android.arch.lifecycle.Observer;

import com.ellenia.direto.fragments.MainAddressFragment;

public final class MainAddressObserver<T> implements Observer {
    // Selects which value handler this observer forwards to.
    public final int variant;
    public final Object target;

    public MainAddressObserver(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                String value = (String) obj;
                // Example: "" and null both reach onFirstValueCleared, while " " has length 1 and
                // reaches onFirstValueChanged.
                if (value == null || value.length() == 0) {
                    MainAddressFragment.onFirstValueCleared((MainAddressFragment) this.target);
                } else {
                    MainAddressFragment.onFirstValueChanged((MainAddressFragment) this.target, value);
                }
                return;
            case 1:
                MainAddressFragment.onSecondValueChanged((MainAddressFragment) this.target, (String) obj);
                return;
            default:
                throw null;
        }
    }
}
