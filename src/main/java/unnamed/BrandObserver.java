/*
 * Forwards each observed value to one of two static BrandFragment handlers, passing the fragment
 * target and the value cast to String; the variant fixed at construction picks the handler.
 */
package unnamed;

import android.arch.lifecycle.Observer;

import com.ellenia.direto.fragments.BrandFragment;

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
                // A value that is not a String fails this cast, while a null value passes through
                // to the handler as null.
                BrandFragment.onFirstValueChanged((BrandFragment) this.target, (String) obj);
                return;
            case 1:
                BrandFragment.onSecondValueChanged((BrandFragment) this.target, (String) obj);
                return;
            default:
                throw null;
        }
    }
}
