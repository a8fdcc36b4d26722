/*
 * Shows an alert saying another store can deliver, named by storeName. Its yes button builds a
 * store intent for packageName through IntentsFactory and starts it from the same context. Its
 * cancel button only dismisses the dialog. The dialog cannot be cancelled by back press or an
 * outside tap, so one of the two buttons must close it.
 */
package com.ellenia.direto.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.base.IntentsFactory;

public final class OtherStoreRedirectDialog {

    public final Context context;
    public final String packageName;
    public final String storeName;

    public OtherStoreRedirectDialog(Context context, String packageName, String storeName) {
        this.context = context;
        this.packageName = packageName;
        this.storeName = storeName;
    }

    public final void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DeliveryAlertDialog);
        // The store name fills the placeholder in the other_store_can_deliver string.
        String message = context.getString(R.string.other_store_can_deliver, storeName);
        builder.setMessage(message);
        builder.setPositiveButton(context.getResources().getString(R.string.yes_redirect), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                IntentsFactory factory = IntentsFactory.instance;
                // The mask 4 lets the third argument take its default value
                Intent intent = IntentsFactory.createStoreIntentDefault(factory, context, packageName, null, 4);
                context.startActivity(intent);
            }
        });
        builder.setNegativeButton(context.getResources().getString(R.string.cancel), CancelClickListener.instance);
        builder.setCancelable(false);
        builder.create().show();
    }
}
