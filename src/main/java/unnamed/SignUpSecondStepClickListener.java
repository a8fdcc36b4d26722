/*
 * Routes a click on a SignUpSecondStepFragment to one of three actions by variant: 0 navigates
 * back through the activity, 1 opens the date picker and 2 submits the sign-up.
 */
package unnamed;

import android.view.View;

import com.ellenia.direto.fragments.SignUpSecondStepFragment;

public final class SignUpSecondStepClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    /**
     * Held as Object and cast to SignUpSecondStepFragment on each click, so a target of another
     * type fails only then, with a ClassCastException.
     */
    public final Object target;

    public SignUpSecondStepClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ((SignUpSecondStepFragment) this.target).getAppCompatActivity().onBackPressed();
                return;
            case 1:
                ((SignUpSecondStepFragment) this.target).openDatePicker();
                return;
            case 2:
                ((SignUpSecondStepFragment) this.target).submitSignUp();
                return;
            default:
                throw null;
        }
    }
}
