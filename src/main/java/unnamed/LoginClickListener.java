package unnamed;

import android.view.View;

import com.ellenia.direto.fragments.LoginFragment;

/**
 * Three LoginFragment click actions. Unlike most listeners here, these call instance methods on
 * the fragment.
 * Variant 0 logs in, 1 logs in with Facebook, 2 resets the password.
 */
public final class LoginClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    public final Object target;

    public LoginClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ((LoginFragment) this.target).attemptLogin();
                return;
            case 1:
                ((LoginFragment) this.target).loginWithFacebook();
                return;
            case 2:
                ((LoginFragment) this.target).showResetPasswordDialog();
                return;
            default:
                // Other variants throw NullPointerException on click.
                throw null;
        }
    }
}
