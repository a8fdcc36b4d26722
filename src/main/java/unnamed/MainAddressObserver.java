package unnamed;

import android.arch.lifecycle.Observer;

import com.ellenia.direto.fragments.MainAddressFragment;

/**
 * Forwards String values to MainAddressFragment handlers; only variant 0 treats empty input
 * differently from a value. Variant 0 is the error text (empty hides the empty view, a value shows
 * it), variant 1 the brand logo url.
 */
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
                // Null and empty both count as cleared, so onFirstValueChanged never receives
                // either.
                if (value == null || value.length() == 0) {
                    ((MainAddressFragment) this.target).hideEmptyView();
                } else {
                    ((MainAddressFragment) this.target).showEmptyView(value);
                }
                return;
            case 1:
                // Unlike variant 0, null is passed on as is.
                ((MainAddressFragment) this.target).loadImage((String) obj);
                return;
            default:
                throw null;
        }
    }
}
