package unnamed;

import android.arch.lifecycle.Observer;

import com.ellenia.direto.fragments.BrandFragment;

/**
 * Forwards each emitted value to a BrandFragment handler (0 the brand name as title, 1 the logo
 * url); values must be Strings, or the cast
 * fails on delivery.
 */
public final class BrandObserver<T> implements Observer {
    // Selects which value handler this observer forwards to.
    public final int variant;
    public final Object target;

    public BrandObserver(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                ((BrandFragment) this.target).showTitle((String) obj);
                return;
            case 1:
                ((BrandFragment) this.target).loadLogo((String) obj);
                return;
            default:
                // Unknown variants throw NullPointerException when a value arrives.
                throw null;
        }
    }
}
