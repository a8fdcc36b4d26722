package unnamed;

import android.content.DialogInterface;

import com.ellenia.direto.fragments.ReviewOrderFragment;

import kotlin.jvm.functions.Function0;

/**
 * Dialog handler that dismisses before acting. Variant 0 confirms on ReviewOrderFragment; variant
 * 1 runs its Function0 target.
 * Confirming is the schedule choice: it opens the schedule picker.
 */
public final class DialogFunctionListener implements DialogInterface.OnClickListener {
    // Selects which action runs after the dialog is dismissed.
    public final int variant;
    public final Object target;

    public DialogFunctionListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.variant;
        Object obj = this.target;
        switch (i2) {
            case 0:
                dialogInterface.dismiss();
                ((ReviewOrderFragment) obj).showScheduleOrderFragment();
                return;
            case 1:
                dialogInterface.dismiss();
                ((Function0) obj).invoke();
                return;
            default:
                throw null;
        }
    }
}
