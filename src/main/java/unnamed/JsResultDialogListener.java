/*
 * Dialog button handler that answers a WebView JavaScript dialog through its JsResult target:
 * variant 0 confirms and variant 1 cancels. The button index argument is not read.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultDialogListener implements DialogInterface.OnClickListener {
    // 0 confirms the JavaScript dialog, 1 cancels it.
    public final int variant;
    /**
     * The JsResult to answer; only the cast in onClick checks its type.
     */
    public final Object target;

    public JsResultDialogListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                ((JsResult) this.target).confirm();
                return;
            case 1:
                ((JsResult) this.target).cancel();
                return;
            default:
                throw null;
        }
    }
}
