/*
 * Registers and unregisters soft-keyboard toggle listeners through the keyboardlistener library's
 * static listener map. Registering first removes any entry for the same listener and then stores a
 * new KeyboardUtils built for the activity, keyed by that listener, so the same listener never has
 * two entries.
 */
package com.ellenia.direto.utils;

import android.app.Activity;
import android.os.Build;

import com.rw.keyboardlistener.KeyboardUtils;

public final class KeyboardUtilsCompat {

    public static final void registerListener(Activity activity, KeyboardUtils.SoftKeyboardToggleListener listener) {
        int sdkInt = Build.VERSION.SDK_INT;
        // drop an earlier registration of the listener before adding it again
        KeyboardUtils.removeKeyboardToggleListener(listener);
        KeyboardUtils.sListenerMap.put(listener, new KeyboardUtils(activity, listener));
    }

    public static final void unregisterListener(KeyboardUtils.SoftKeyboardToggleListener listener) {
        int sdkInt = Build.VERSION.SDK_INT;
        KeyboardUtils.removeKeyboardToggleListener(listener);
    }
}
