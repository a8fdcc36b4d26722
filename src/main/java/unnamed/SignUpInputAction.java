package unnamed;

import com.ellenia.direto.fragments.SignUpFragment;

import rx.functions.Action1;

/**
 * Rx callback for SignUpFragment input. The emitted value is ignored, and only the variant picks
 * the handler.
 * Variant 0 is an email edit (suggestion, reset-by-email button hidden), 1 a document edit (the
 * reset-by-document button and the document error go).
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
                SignUpFragment.onEmailTextChanged((SignUpFragment) this.target);
                return;
            case 1:
                SignUpFragment.onDocumentResetClick((SignUpFragment) this.target);
                return;
            default:
                // Other variants throw NullPointerException when called.
                throw null;
        }
    }
}
