/*
 * Stateless dialog click handler that only dismisses the dialog, shared through one static
 * instance.
 */
package com.ellenia.direto.utils;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener instance = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
