/*
 * Routes a click on a PromotionsFragment: variant 0 copies the promotion code to the clipboard, 1
 * shares it, and 2 navigates back through the fragment's activity.
 */
package unnamed;

import android.view.View;

import com.ellenia.direto.fragments.PromotionsFragment;

public final class PromotionsClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    public final Object target;

    public PromotionsClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                PromotionsFragment.copyCodeToClipboard((PromotionsFragment) this.target);
                return;
            case 1:
                PromotionsFragment.shareCode((PromotionsFragment) this.target);
                return;
            case 2:
                ((PromotionsFragment) this.target).getAppCompatActivity().onBackPressed();
                return;
            default:
                throw null;
        }
    }
}
