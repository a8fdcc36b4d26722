/*
 * Dialog click handler with no target: NO_OP ignores the click and CANCEL cancels the clicked
 * dialog, the same behaviour as CancelDialogListener. The button index argument is never read.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelOptionListener implements DialogInterface.OnClickListener {
    public static final CancelOptionListener NO_OP = new CancelOptionListener(0);
    public static final CancelOptionListener CANCEL = new CancelOptionListener(1);
    // 0 does nothing, 1 cancels the dialog.
    public final int variant;

    /**
     * Variants other than 0 and 1 are accepted here but throw a NullPointerException on the first
     * click.
     */
    public CancelOptionListener(int i) {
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
