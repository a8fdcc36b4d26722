// Stand-in for com.rw.keyboardlistener.KeyboardUtils (not served here). Watches an activity's
// layout and tells its listener when the soft keyboard shows or hides (the visible frame is more
// than 200 dp shorter than the window). sListenerMap holds the registrations by listener (private
// in the library, public here because its caller fills it); removeKeyboardToggleListener removes one.
package com.rw.keyboardlistener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;

public class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final float KEYBOARD_MIN_HEIGHT_DP = 200f;

    public static final HashMap<SoftKeyboardToggleListener, KeyboardUtils> sListenerMap = new HashMap<>();

    private final View root;
    private final SoftKeyboardToggleListener listener;
    private Boolean visible;

    public KeyboardUtils(Activity activity, SoftKeyboardToggleListener listener) {
        this.listener = listener;
        this.root = activity.findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        root.getWindowVisibleDisplayFrame(frame);
        float hiddenDp = (root.getRootView().getHeight() - frame.height())
                / root.getResources().getDisplayMetrics().density;
        boolean nowVisible = hiddenDp > KEYBOARD_MIN_HEIGHT_DP;
        if (visible == null || visible != nowVisible) {
            visible = nowVisible;
            listener.onToggleSoftKeyboard(nowVisible);
        }
    }

    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        KeyboardUtils removed = sListenerMap.remove(listener);
        if (removed != null) removed.root.getViewTreeObserver().removeOnGlobalLayoutListener(removed);
    }

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }
}
