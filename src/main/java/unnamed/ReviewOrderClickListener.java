package unnamed;

import android.view.View;

import com.ellenia.direto.fragments.ReviewOrderFragment;

/**
 * Twelve ReviewOrderFragment click actions share this class. Variants 0 to 11 map to the handlers
 * in the order below. target must be a ReviewOrderFragment, and only the cast checks this, when a
 * click arrives.
 * That is the order the fragment wires its buttons in: voucher button, voucher radio, edit cart,
 * loyalty, member-get-member, scheduled order, order notes, invoice document, user name, address,
 * schedule, finish.
 */
public final class ReviewOrderClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    public final Object target;

    public ReviewOrderClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its handler, so one click never runs two handlers.
        switch (this.variant) {
            case 0:
                ReviewOrderFragment.onFirstViewClicked((ReviewOrderFragment) this.target);
                return;
            case 1:
                ReviewOrderFragment.onSecondViewClicked((ReviewOrderFragment) this.target);
                return;
            case 2:
                ReviewOrderFragment.onThirdViewClicked((ReviewOrderFragment) this.target);
                return;
            case 3:
                ReviewOrderFragment.onFourthViewClicked((ReviewOrderFragment) this.target);
                return;
            case 4:
                ReviewOrderFragment.onFifthViewClicked((ReviewOrderFragment) this.target);
                return;
            case 5:
                ReviewOrderFragment.onSixthViewClicked((ReviewOrderFragment) this.target);
                return;
            case 6:
                ReviewOrderFragment.onSeventhViewClicked((ReviewOrderFragment) this.target);
                return;
            case 7:
                ReviewOrderFragment.onEighthViewClicked((ReviewOrderFragment) this.target);
                return;
            case 8:
                ReviewOrderFragment.onNinthViewClicked((ReviewOrderFragment) this.target);
                return;
            case 9:
                ReviewOrderFragment.onTenthViewClicked((ReviewOrderFragment) this.target);
                return;
            case 10:
                ReviewOrderFragment.onEleventhViewClicked((ReviewOrderFragment) this.target);
                return;
            case 11:
                ReviewOrderFragment.onTwelfthViewClicked((ReviewOrderFragment) this.target);
                return;
            default:
                // Variants outside 0 to 11 throw NullPointerException on click; the constructor
                // accepts any int.
                throw null;
        }
    }
}
