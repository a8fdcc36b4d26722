/*
 * Routes a click on a MyStreetFragment: variant 0 submits the address, and variant 1 steps back
 * from the second step through a sequence of three calls.
 */
package unnamed;

import android.view.View;

import com.ellenia.direto.fragments.MyStreetFragment;

public final class MyStreetClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    public final Object target;

    public MyStreetClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ((MyStreetFragment) this.target).submitAddress();
                return;
            case 1:
                MyStreetFragment myStreetFragment = (MyStreetFragment) this.target;
                // The three calls run in this fixed order, so the first step is shown only after
                // the address list is hidden and the second step is removed.
                myStreetFragment.hideAddressList();
                myStreetFragment.removeSecondStep();
                myStreetFragment.showFirstStep();
                return;
            default:
                throw null;
        }
    }
}
