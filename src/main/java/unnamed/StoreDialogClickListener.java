/*
 * Dialog button handler for StoreFragment that carries an extra index set at construction. Variant
 * 0 dismisses the dialog and opens the address activity with that index. Variant 1 dismisses the
 * dialog, selects takeout on the store presenter and runs the action at that index.
 */
package unnamed;

import android.content.DialogInterface;

import com.ellenia.direto.fragments.StoreFragment;
import com.ellenia.direto.presenters.StorePresenter;

public final class StoreDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog action this listener performs.
    public final int variant;
    /**
     * Set at construction and passed unchanged to the fragment; the dialog's own button index is
     * not used.
     */
    public final int index;
    public final Object target;

    public StoreDialogClickListener(int i, int i2, Object obj) {
        this.variant = i;
        this.index = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.variant;
        int i3 = this.index;
        Object obj = this.target;
        switch (i2) {
            case 0:
                // Both branches dismiss the dialog before they act on the fragment.
                dialogInterface.dismiss();
                ((StoreFragment) obj).startAddressActivity(i3);
                return;
            case 1:
                dialogInterface.dismiss();
                // Takeout needs no address: it is chosen and the pending action runs at once.
                ((StorePresenter) ((StoreFragment) obj).getPresenter()).selectTakeout();
                ((StoreFragment) obj).runAction(i3);
                return;
            default:
                throw null;
        }
    }
}
