/*
 * Binds the main address screen to its view model with a three-bit dirty mask: bit 0 for the
 * content-visibility LiveData, bit 1 for a new view model, bit 2 for a full invalidation.
 * setViewModel and the LiveData callback only set bits and request a rebind. executeBindings takes
 * and clears the mask under the lock, re-registers the LiveData in local slot 0 and hands it to
 * the visibility group. On bit 1 or 2 it also reattaches the brand and retry click listeners taken
 * from the model.
 */
package com.ellenia.direto.databinding;

import android.view.View;

public class MainAddressFragmentBindingImpl extends MainAddressFragmentBinding  {

    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill binding slots 4 to 12; slots 0 to 3 are the root scroll view, the two
        // buttons and the visibility group.
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.content, 4);
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.loading, 5);
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.labelEmpty, 6);
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.imageView, 7);
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.labelOr, 8);
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.viewDivider2, 9);
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.viewDivider, 10);
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.loadingGroup, 11);
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.emptyViewGroup, 12);
    }
    public final android.widget.ScrollView rootScrollView;

    public MainAddressFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 root scroll view, 1 primary button, 2 secondary button, 3 visibility
        // group, 4 to 12 the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainAddressFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the content-visibility LiveData.
        super(bindingComponent, root, 1
            , (com.ellenia.direto.widgets.RoundCornersButton) bindings[1]
            , (com.ellenia.direto.widgets.RoundCornersButton) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.Group) bindings[3]
            , (android.support.constraint.Group) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.support.constraint.Group) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Clears the lookup tags now that these views have been placed in the binding array.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.visibilityGroup.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 (0x4), which both masks 0x7 and 0x6 contain, so the next pass redoes
                // the listeners and the visibility.
                mDirtyFlags = 0x4L;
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
        // Only id 1 is accepted; other ids return false without side effects.
        if (1 == variableId) {
            setViewModel((com.ellenia.direto.viewmodel.MainAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ellenia.direto.viewmodel.MainAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks a new model, set under the same lock executeBindings uses to take the
            // mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the content-visibility LiveData registered in executeBindings; other slots
            // return false.
            case 0 :
                return onChangeViewModelLiveData((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLiveData, int fieldId) {
        // A change reported with field id 0 sets bit 0 and returns true so a rebind follows; any
        // other id is ignored.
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
            // Taking and zeroing the mask together keeps changes that arrive during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelLiveData = null;
        java.lang.Integer viewModelLiveDataGetValue = null;
        com.ellenia.direto.viewmodel.MainAddressViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelRetryClickListener = null;
        android.view.View.OnClickListener viewModelBrandClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Listeners come from the model, so they are re-read only on bit 1 or 2; a
                // LiveData-only change (0x1 & 0x6 = 0) leaves them alone.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getBrandClickListener()
                            viewModelBrandClickListener = viewModel.getBrandClickListener();
                            // read viewModel.getRetryClickListener()
                            viewModelRetryClickListener = viewModel.getRetryClickListener();
                        }
                }
                // Runs on any set bit: with flags 0x1 only this part runs, re-fetching the
                // LiveData and renewing its registration.
                if (viewModel != null) {
                    // read viewModel.getContentVisibility()
                    viewModelLiveData = viewModel.getContentVisibility();
                }
                // Passing null when there is no model drops the earlier registration, so a
                // discarded model's LiveData stops marking this binding dirty.
                updateLiveDataRegistration(0, viewModelLiveData);


                if (viewModelLiveData != null) {
                    // read viewModel.getContentVisibility().getValue()
                    viewModelLiveDataGetValue = viewModelLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model both listeners are null, clearing any set before.
            this.primaryButton.setOnClickListener(viewModelBrandClickListener);
            this.secondaryButton.setOnClickListener(viewModelRetryClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The group receives the LiveData itself rather than its current value.
            android.support.v7.app.ResourcesFlusher.setMutableVisibility(this.visibilityGroup, viewModelLiveData);
        }
    }
    /**
     * Replaced by 0x4 in the constructor's invalidateAll before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getContentVisibility()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    */
}
