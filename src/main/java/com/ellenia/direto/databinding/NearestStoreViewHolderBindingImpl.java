/*
 * Binds the nearest-store item's action button to its view model with a two-bit dirty mask: bit 0
 * for a new model, bit 1 for a full invalidation. No LiveData is observed, so the binding changes
 * only when setViewModel or invalidateAll runs. Each pass with a model hands the button a cached
 * listener that forwards clicks to that model's onEnableGpsClick.
 */
package com.ellenia.direto.databinding;

import android.view.View;

public class NearestStoreViewHolderBindingImpl extends NearestStoreViewHolderBinding  {

    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.findNearestStoreLabel, 2);
    }
    /**
     * Created on the first pass that has a model and reused afterwards; only its value is
     * re-pointed.
     */
    public OnClickListenerImpl clickListener;

    public NearestStoreViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 root layout, 1 action button, 2 the label placed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NearestStoreViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.ellenia.direto.widgets.RoundCornersButton) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) falls inside the 0x3 mask, so the next pass reattaches the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.ellenia.direto.holders.viewmodel.NearestStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ellenia.direto.holders.viewmodel.NearestStoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks a new model; either bit makes executeBindings redo the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is taken and cleared under the lock so a model set during the pass is
            // picked up by the next one.
            mDirtyFlags = 0;
        }
        com.ellenia.direto.holders.viewmodel.NearestStoreViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelClickListener = null;

        // With a null model the listener stays null, and the button's listener is cleared below.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // read viewModel::onEnableGpsClick
                viewModelClickListener = clickListener;
                if (viewModelClickListener == null) {
                    viewModelClickListener = new OnClickListenerImpl();
                    clickListener = viewModelClickListener;
                }
                viewModelClickListener.value = viewModel;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionButton.setOnClickListener(viewModelClickListener);
        }
    }
    /**
     * Forwards a click to onEnableGpsClick of the view model last stored in value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ellenia.direto.holders.viewmodel.NearestStoreViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEnableGpsClick(arg0); 
        }
    }
    /**
     * Overwritten to 0x2 by the constructor's invalidateAll before the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    */
}
