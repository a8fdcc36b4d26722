/*
 * Binds the brand screen to its view model using a seven-bit dirty mask. Bits 0 to 4 each stand
 * for one LiveData (error message, progress, empty-state, nearest-progress and content
 * visibility), bit 5 for a new view model and bit 6 for a full invalidation. setViewModel and the
 * LiveData callbacks only set bits. executeBindings takes and clears the mask under the lock; for
 * each LiveData whose own bit, bit 5 or bit 6 is set, it re-registers that LiveData in its
 * local-field slot and pushes it into one view. The two buttons share click-listener objects that
 * are created once and re-pointed at each new view model.
 */
package com.ellenia.direto.databinding;

import android.view.View;

public class BrandFragmentBindingImpl extends BrandFragmentBinding  {

    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views with no expressions are placed into binding slots 8 to 14 by this table;
        // slots 0 to 7 are the root and the seven bound views.
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.ask_for_location_content, 8);
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.logoImageView, 9);
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.textExplanation, 10);
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.textAsk, 11);
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.toolbar, 12);
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.storeRecyclerView, 13);
        sViewsWithIds.put(com.ellenia.atilioSushiPrime0.R.id.loadingView, 14);
    }
    /**
     * Cached across passes: each is created on first need, then only its value field is re-pointed
     * when the view model changes.
     */
    public OnClickListenerImpl secondaryClickListener;
    public OnClickListenerImpl1 primaryClickListener;

    public BrandFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: 0 root layout, 1 scroll view, 2 and 3 the primary and secondary buttons,
        // 4 title label, 5 to 7 the three groups, 8 to 14 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BrandFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 gives one observation slot per LiveData source, indexed 0 to 4 as in
        // executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ScrollView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.constraint.Group) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.support.constraint.Group) bindings[7]
            , (android.support.constraint.Group) bindings[6]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[12]
            );
        this.scrollView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout.setTag(null);
        this.loadingGroup.setTag(null);
        this.titleLabel.setTag(null);
        this.progressGroup.setTag(null);
        this.emptyGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) alone appears in every test mask, from 0x61 through 0x70, so it
                // forces every view and listener to refresh.
                mDirtyFlags = 0x40L;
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
        // Variable id 1 is the view model; other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((com.ellenia.direto.viewmodel.BrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ellenia.direto.viewmodel.BrandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) is in every mask too, so a new model rebinds all views and both
            // listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n's handler sets bit 1 << n: slot 0 (error message) 0x1, slot 1 (progress
        // visibility) 0x2, slot 2 (empty-state visibility) 0x4, slot 3 (nearest-progress
        // visibility) 0x8, slot 4 (content visibility) 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStoreCount((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelProgress((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEmpty((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Called for slot 0, the error-message LiveData; only field id 0 counts as a change, setting
     * bit 0 and returning true so a rebind is requested.
     */
    public final boolean onChangeViewModelTitle(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for slot 1, the progress-visibility LiveData; field id 0 sets bit 1 (0x2).
     */
    public final boolean onChangeViewModelStoreCount(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStoreCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for slot 2, the empty-state visibility LiveData; field id 0 sets bit 2 (0x4).
     */
    public final boolean onChangeViewModelProgress(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for slot 3, the nearest-progress visibility LiveData; field id 0 sets bit 3 (0x8).
     */
    public final boolean onChangeViewModelEmpty(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for slot 4, the content-visibility LiveData; field id 0 sets bit 4 (0x10).
     */
    public final boolean onChangeViewModelLoading(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together keeps any change that arrives during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelStoreCount = null;
        java.lang.Integer viewModelStoreCountGetValue = null;
        com.ellenia.direto.viewmodel.BrandViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelSecondaryClickListener = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgress = null;
        java.lang.Integer viewModelProgressGetValue = null;
        OnClickListenerImpl1 viewModelPrimaryClickListener = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmpty = null;
        java.lang.Integer viewModelEmptyGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoading = null;
        java.lang.Integer viewModelLoadingGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        // 0x7f covers all seven bits; with no bit set nothing is read or registered.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is bit 0, 5 or 6: the error-message LiveData is re-read only for its own
                // change, a new model or a full refresh. Example: flags 0x4 give 0x4 & 0x61 = 0,
                // so the title is left as it is.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getErrorMessage()
                            viewModelTitle = viewModel.getErrorMessage();
                        }
                        // With no model this registers null for slot 0, dropping the earlier
                        // LiveData so it no longer marks this binding dirty.
                        updateLiveDataRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.getErrorMessage().getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
                }
                // Listeners depend only on the model (0x60 is bit 5 or 6). With a null model both
                // stay null and the buttons lose their listeners; otherwise the cached objects are
                // reused and pointed at the new model.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                        // read viewModel::onAskForPermission
                        viewModelSecondaryClickListener = secondaryClickListener;
                        if (viewModelSecondaryClickListener == null) {
                            viewModelSecondaryClickListener = new OnClickListenerImpl();
                            secondaryClickListener = viewModelSecondaryClickListener;
                        }
                        viewModelSecondaryClickListener.value = viewModel;
                        // read viewModel::onBrandClick
                        viewModelPrimaryClickListener = primaryClickListener;
                        if (viewModelPrimaryClickListener == null) {
                            viewModelPrimaryClickListener = new OnClickListenerImpl1();
                            primaryClickListener = viewModelPrimaryClickListener;
                        }
                        viewModelPrimaryClickListener.value = viewModel;
                }
                // Slot 1 holds the progress-visibility LiveData, refreshed on bit 1, 5 or 6 and
                // applied to the scroll view.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getProgressVisibility()
                            viewModelProgress = viewModel.getProgressVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelProgress);


                        if (viewModelProgress != null) {
                            // read viewModel.getProgressVisibility().getValue()
                            viewModelProgressGetValue = viewModelProgress.getValue();
                        }
                }
                // Slot 2 holds the empty-state visibility LiveData, refreshed on bit 2, 5 or 6 and
                // applied to progressGroup.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEmptyStateVisibility()
                            viewModelEmpty = viewModel.getEmptyStateVisibility();
                        }
                        updateLiveDataRegistration(2, viewModelEmpty);


                        if (viewModelEmpty != null) {
                            // read viewModel.getEmptyStateVisibility().getValue()
                            viewModelEmptyGetValue = viewModelEmpty.getValue();
                        }
                }
                // Slot 3 holds the nearest-progress visibility LiveData, refreshed on bit 3, 5 or
                // 6 and applied to emptyGroup.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getNearestProgressVisibility()
                            viewModelStoreCount = viewModel.getNearestProgressVisibility();
                        }
                        updateLiveDataRegistration(3, viewModelStoreCount);


                        if (viewModelStoreCount != null) {
                            // read viewModel.getNearestProgressVisibility().getValue()
                            viewModelStoreCountGetValue = viewModelStoreCount.getValue();
                        }
                }
                // Slot 4 holds the content-visibility LiveData, refreshed on bit 4, 5 or 6 and
                // applied to loadingGroup.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getContentVisibility()
                            viewModelLoading = viewModel.getContentVisibility();
                        }
                        updateLiveDataRegistration(4, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.getContentVisibility().getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }
                }
        }
        // Each view update repeats the mask of its read block, so a view is written only in a pass
        // that re-read its source.
        if ((dirtyFlags & 0x62L) != 0) {

            android.support.v7.app.ResourcesFlusher.setMutableVisibility(this.scrollView, viewModelProgress);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.primaryButton.setOnClickListener(viewModelPrimaryClickListener);
            this.secondaryButton.setOnClickListener(viewModelSecondaryClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.support.v7.app.ResourcesFlusher.setMutableVisibility(this.loadingGroup, viewModelLoading);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The title label receives the error-message LiveData object itself through
            // setMutableText, not the value read earlier.
            android.support.v7.app.ResourcesFlusher.setMutableText(this.titleLabel, viewModelTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.support.v7.app.ResourcesFlusher.setMutableVisibility(this.progressGroup, viewModelEmpty);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.support.v7.app.ResourcesFlusher.setMutableVisibility(this.emptyGroup, viewModelStoreCount);
        }
    }
    /**
     * Forwards a click to onAskForPermission of the view model last stored in value; it is
     * attached to the secondary button.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ellenia.direto.viewmodel.BrandViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAskForPermission(arg0); 
        }
    }
    /**
     * Forwards a click to onSelectStoreManually of the view model last stored in value.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.ellenia.direto.viewmodel.BrandViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectStoreManually(arg0); 
        }
    }
    /**
     * Overwritten to 0x40 by the constructor's invalidateAll before the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getErrorMessage()
        flag 1 (0x2L): viewModel.getProgressVisibility()
        flag 2 (0x4L): viewModel.getEmptyStateVisibility()
        flag 3 (0x8L): viewModel.getNearestProgressVisibility()
        flag 4 (0x10L): viewModel.getContentVisibility()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    */
}
