/*
 * A minimal bar. The constructor builds a SnackbarLayout with a single white TextView; make()
 * finds a parent and picks a SnackbarManager by key; show() and dispatchDismiss() only talk to
 * that manager. The manager drives the view through managerCallback, whose show and dismiss add
 * the layout to the parent and remove it again, and each of those steps then reports back to the
 * manager.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.CoordinatorLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Copy of the design library's Snackbar whose queue is a SnackbarManager chosen by key, so each
 * key shows its bars one at a time: make(...) makes the bar, view is its layout, show() shows it and
 * dispatchDismiss(int) dismisses it with an event.
 */
public final class Snackbar {

    /**
     * Root view of the bar; callers may replace its content.
     */
    public static final class SnackbarLayout extends FrameLayout {
        public SnackbarLayout(Context context) {
            super(context);
        }
    }

    public final ViewGroup targetParent;
    public final SnackbarLayout view;
    public final SnackbarManager manager;
    /**
     * Set by make() after construction and read when show() hands it to the manager.
     */
    public int duration;

    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            showView();
        }

        @Override
        public void dismiss(int event) {
            // The event number is not used when hiding the view.
            hideView();
        }
    };

    private Snackbar(ViewGroup parent, CharSequence text, SnackbarManager manager) {
        this.targetParent = parent;
        this.manager = manager;
        this.view = new SnackbarLayout(parent.getContext());
        // A fixed opaque background colour on the layout; the message text is white.
        this.view.setBackgroundColor(0xFF323232);
        TextView message = new TextView(parent.getContext());
        message.setTextColor(Color.WHITE);
        message.setText(text);
        this.view.addView(message);
    }

    /**
     * The copied bar keeps no static state, so there is nothing to prepare before make(...).
     */
    public static void g() {
    }

    /**
     * Makes a bar under the nearest CoordinatorLayout or content frame of view. duration is a
     * SnackbarManager duration (-2 stays until dismissed); key picks the queue.
     */
    public static Snackbar make(View view, CharSequence text, int duration, String key) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            // With no CoordinatorLayout or FrameLayout above the view there is nowhere to attach
            // the bar, so make() fails at once rather than at show().
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Snackbar snackbar = new Snackbar(parent, text, SnackbarManager.Companion.getInstance(key));
        snackbar.duration = duration;
        return snackbar;
    }

    /**
     * Shows the bar, or queues it behind the one its manager shows.
     */
    public void show() {
        manager.show(duration, managerCallback);
    }

    /**
     * Dismisses the bar, passing event on to its manager.
     */
    public void dispatchDismiss(int event) {
        manager.dismissWithEvent(managerCallback, event);
    }

    private static ViewGroup findSuitableParent(View view) {
        // The walk starts at the view itself. A CoordinatorLayout or the content frame ends the
        // search, while any other FrameLayout is remembered, the outermost one winning. Null comes
        // back only when no FrameLayout is found at all.
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                // The walk stops at a parent that is not a View, such as the window's root.
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);
        return fallback;
    }

    final void showView() {
        // A bar that is already attached is not added again, since addView throws for a child that
        // already has a parent.
        if (view.getParent() == null) {
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            if (targetParent instanceof CoordinatorLayout) {
                // A CoordinatorLayout needs its own LayoutParams, with gravity set as a field, to
                // pin the bar to the bottom.
                CoordinatorLayout.LayoutParams coordinatorParams = new CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                coordinatorParams.gravity = Gravity.BOTTOM;
                params = coordinatorParams;
            }
            targetParent.addView(view, params);
        }
        // Shown: the manager starts the timeout of a bar that has one.
        manager.cancel(managerCallback);
    }

    final void hideView() {
        ViewParent parent = view.getParent();
        // Only a ViewGroup parent is detached; a bar that was never shown has no parent and skips
        // this step.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        // Hidden: the manager moves on to the next bar in its queue.
        manager.dismiss(managerCallback);
    }
}
