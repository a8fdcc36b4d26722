/*
 * Routes a view click to an AddressSecondStepFragment, picking the action by the variant set at
 * construction: 0 saves the address, and 1 reports the step as done to the fragment's address
 * parent.
 */
package unnamed;

import android.view.View;

import com.ellenia.direto.fragments.AddressSecondStepFragment;

public final class AddressSecondStepClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    public final Object target;

    public AddressSecondStepClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ((AddressSecondStepFragment) this.target).saveAddress();
                return;
            case 1:
                ((AddressSecondStepFragment) this.target).getAddressParent().onStepDone();
                return;
            default:
                // Any other variant ends the click in a NullPointerException, because throw null
                // throws one.
                throw null;
        }
    }
}
