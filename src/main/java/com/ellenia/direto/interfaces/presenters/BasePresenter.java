/*
 * Lifecycle callbacks a presenter receives, with Bundles for saving and restoring state.
 */
package com.ellenia.direto.interfaces.presenters;

import android.os.Bundle;

public interface BasePresenter {
    void onCreate(Bundle bundle);

    void onRestoreState(Bundle bundle);

    void onResume();

    void onSaveState(Bundle bundle);

    void onDestroy();
}
