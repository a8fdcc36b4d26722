package unnamed;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    /**
     * These shared instances hold no target, so one object can serve any dialog: NO_OP returns at
     * once and CANCEL cancels whichever dialog was clicked. The button index argument is never
     * read.
     */
    public static final CancelDialogListener NO_OP = new CancelDialogListener(0);
    public static final CancelDialogListener CANCEL = new CancelDialogListener(1);
    // 0 does nothing, 1 cancels the dialog.
    public final int variant;

    public CancelDialogListener(int i) {
        this.variant = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                return;
            case 1:
                dialogInterface.cancel();
                return;
            default:
                throw null;
        }
    }
}
