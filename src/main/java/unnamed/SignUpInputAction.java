package unnamed;

import com.ellenia.direto.fragments.SignUpFragment;

import rx.functions.Action1;

/**
 * Rx callback for SignUpFragment input. The emitted value is ignored, and only the variant picks
 * the handler.
 */
public final class SignUpInputAction<T> implements Action1 {
    // Selects which input handler this action forwards to.
    public final int variant;
    public final Object target;

    public SignUpInputAction(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void call(Object obj) {
        switch (this.variant) {
            case 0:
                SignUpFragment.onFirstInputChanged((SignUpFragment) this.target);
                return;
            case 1:
                SignUpFragment.onSecondInputChanged((SignUpFragment) this.target);
                return;
            default:
                // Other variants throw NullPointerException when called.
                throw null;
        }
    }
}
