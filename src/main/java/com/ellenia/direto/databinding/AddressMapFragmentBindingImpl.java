/*
 * Binds the map address screen to its view model through a three-bit dirty mask: bit 0 marks a
 * change in the save-button visibility LiveData, bit 1 a new view model, bit 2 a full
 * invalidation. setViewModel and the LiveData callback only set bits and request a rebind.
 * executeBindings later takes and clears the mask under the object lock, re-reads what the set
 * bits require and pushes it into the views. On each pass with a bit set, the LiveData is
 * re-registered as local field 0, so its later changes come back through onFieldChange.
 */
package com.ellenia.direto.databinding;

import android.view.View;

public class AddressMapFragmentBindingImpl extends AddressMapFragmentBinding  {

    /**
     * Maps layout ids to binding-array slots for views that carry no expressions: toolbar to 4,
     * map to 5, pin to 6; mapBindings uses this table to place them.
     */
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.toolbar, 4);
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.map, 5);
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.pin, 6);
    }
    public final android.widget.RelativeLayout rootLayout;

    public AddressMapFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout, 1 to 3 the bound button, map view and progress bar, 4
        // to 6 the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddressMapFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observation slot, used in executeBindings for the
        // save-button visibility LiveData.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatButton) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        // Clears the tags these views carried for lookup, now that mapBindings has placed them in
        // the array.
        this.button.setTag(null);
        this.progressBar.setTag(null);
        this.mapView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 2 and requests a rebind, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: bit 2 alone (0x4) lies inside both test masks
                // 0x7 and 0x6, so this one flag makes the next pass refresh listener and
                // visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; read under the same lock that guards the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised; any other id changes nothing and returns false.
        if (1 == variableId) {
            setViewModel((com.ellenia.direto.viewmodel.AddressMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ellenia.direto.viewmodel.AddressMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the view model as replaced; the mask is changed under the same lock
            // executeBindings uses to take it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered in executeBindings; other slot ids are
            // ignored.
            case 0 :
                return onChangeViewModelLiveData((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLiveData, int fieldId) {
        // Only a change reported with field id 0 sets bit 0 and returns true so a rebind follows;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing the mask inside the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelLiveData = null;
        com.ellenia.direto.viewmodel.AddressMapViewModel viewModel = mViewModel;
        java.lang.Integer viewModelLiveDataGetValue = null;
        android.view.View.OnClickListener viewModelSaveClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getSaveButtonVisibility()
                    viewModelLiveData = viewModel.getSaveButtonVisibility();
                }
                // Re-registers local field 0 against the current LiveData; with no view model this
                // passes null, which drops any earlier registration.
                updateLiveDataRegistration(0, viewModelLiveData);


                if (viewModelLiveData != null) {
                    // read viewModel.getSaveButtonVisibility().getValue()
                    viewModelLiveDataGetValue = viewModelLiveData.getValue();
                }
                // The click listener depends only on the view model, so a pure LiveData change
                // skips it: flags 0x1 give 0x1 & 0x6 = 0, while 0x2 or 0x4 pass.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSaveClickListener()
                            viewModelSaveClickListener = viewModel.getSaveClickListener();
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model the listener stays null, which clears any listener set by an
            // earlier pass.
            this.button.setOnClickListener(viewModelSaveClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views receive the LiveData object itself, not the value read above, so they
            // follow the same save-button visibility source.
            android.support.v7.app.ResourcesFlusher.setMutableVisibility(this.progressBar, viewModelLiveData);
            android.support.v7.app.ResourcesFlusher.setMutableVisibility(this.mapView, viewModelLiveData);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it to 0x4 before
     * any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSaveButtonVisibility()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    */
}
