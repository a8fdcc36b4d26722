/*
 * Lifecycle owner that can be asked to show an update dialog.
 */
package com.ellenia.direto.utils;

import android.arch.lifecycle.LifecycleOwner;

public interface UpdateAppDialogShower extends LifecycleOwner {
    void showUpdateDialog();
}
