/*
 * Base adapter that remembers the RecyclerView it is attached to, so that work such as notify
 * calls can wait until that view is no longer computing a layout.
 */
package com.ellenia.direto.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class DeliveryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Only the view held is forgotten; detaching from a different view leaves it in place.
        if(this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }

    /**
     * With no attached view the action runs at once. While a layout is being computed, the check
     * is posted and repeated, so the action may run after this method returns.
     */
    public final void runWhenNotComputingLayout(final Function0<Unit> action) {
        RecyclerView view = getRecyclerView();
        if(view != null && view.isComputingLayout()) {
            // Retry on the next frame while the RecyclerView is busy
            ViewGroup group = getRecyclerView();
            if(group != null) {
                group.post(new Runnable() {
                    @Override public void run() {
                        DeliveryAdapter.this.runWhenNotComputingLayout(action);
                    }
                });
            }
        } else {
            action.invoke();
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
