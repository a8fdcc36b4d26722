/*
 * Routes a click on a ZipCodeFragment by variant: 0 submits the entered zip code and 1 opens the
 * zip code search page.
 */
package unnamed;

import android.view.View;

import com.ellenia.direto.fragments.ZipCodeFragment;

public final class ZipCodeClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    public final Object target;

    public ZipCodeClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ((ZipCodeFragment) this.target).submitZip();
                return;
            case 1:
                ((ZipCodeFragment) this.target).openZipSearchPage();
                return;
            default:
                // An unknown variant throws a NullPointerException on click, because throw null
                // throws one.
                throw null;
        }
    }
}
