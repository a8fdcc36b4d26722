package unnamed;

import android.content.DialogInterface;

import com.ellenia.direto.fragments.ReviewOrderFragment;

/**
 * Dialog buttons for ReviewOrderFragment. Both variants dismiss first, so the dialog closes even
 * if the handler throws.
 * They are the two answers of the "schedule the order?" question: 0 orders now (goToPayments),
 * 1 asks for the schedule (showPreScheduleDialog).
 */
public final class ReviewOrderDismissListener implements DialogInterface.OnClickListener {
    // Selects which action runs after the dialog is dismissed.
    public final int variant;
    public final Object target;

    public ReviewOrderDismissListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                dialogInterface.dismiss();
                ((ReviewOrderFragment) obj).goToPayments();
                return;
            case 1:
                dialogInterface.dismiss();
                ((ReviewOrderFragment) obj).showPreScheduleDialog();
                return;
            default:
                // Other variants throw NullPointerException; the clicked button index is ignored.
                throw null;
        }
    }
}
