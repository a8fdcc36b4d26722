/*
 * Switches the order screen between its progress, content and empty states using three Integer
 * visibility LiveData from an OrderViewModel. Slot 0 holds getErrorViewVisibility and drives
 * progressBar, slot 1 holds getContentVisibility for contentGroup, and slot 2 holds
 * getLoadingVisibility for emptyGroup. Their bits are 0x1, 0x2 and 0x4; 0x8 marks a new view model
 * and 0x10 a full rebind. Observer callbacks only set bits, and executeBindings takes and clears
 * them under the instance lock, then updates each view whose mask matches.
 */
package com.ellenia.direto.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.viewmodel.OrderViewModel;

public class OrderFragmentBindingImpl extends OrderFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places 4 to 8 are found by view id; places 0 to 3, the root, progressBar, contentGroup and
     * emptyGroup, are found by layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.goBack, 5);
        sViewsWithIds.put(R.id.imageEmptyView, 6);
        sViewsWithIds.put(R.id.emptyViewText, 7);
        sViewsWithIds.put(R.id.orderRecyclerView, 8);
    }
    public final android.support.constraint.ConstraintLayout mboundView0;

    public OrderFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, one for each visibility LiveData.
        super(bindingComponent, root, 3
            , (android.support.constraint.Group) bindings[2]
            , (android.support.constraint.Group) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        this.contentGroup.setTag(null);
        this.emptyGroup.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass touches all three views, even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own is enough: every mask used in executeBindings (0x19, 0x1a, 0x1c)
                // contains it.
                mDirtyFlags = 0x10L;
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
        // Only id 1, the view model, is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new model has all its visibility LiveData
            // fetched and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot index passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onContentChanged((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onEmptyChanged((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 follows slot 0, which executeBindings registers to getErrorViewVisibility, so mask
     * 0x19 then updates progressBar.
     */
    public final boolean onProgressChanged(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 follows slot 1, registered to getContentVisibility, so mask 0x1a updates
     * contentGroup.
     */
    public final boolean onContentChanged(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 follows slot 2, registered to getLoadingVisibility, so mask 0x1c updates emptyGroup.
     */
    public final boolean onEmptyChanged(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorViewVisibility = null;
        java.lang.Integer viewModelErrorViewVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyViewVisibility = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        java.lang.Integer viewModelEmptyViewVisibilityGetValue = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets changes that arrive mid-pass set fresh bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        OrderViewModel viewModel = mViewModel;

        // For example, a new model sets 0x8, which lies in 0x19, 0x1a and 0x1c, so all three
        // LiveData are fetched, re-registered and applied. A change in only the content LiveData
        // (0x2) matches 0x1a alone.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            viewModelErrorViewVisibility = viewModel.getErrorViewVisibility();
                        }
                        // Registration replaces whatever LiveData the slot held before; a null
                        // model empties the slot and the view is handed null.
                        updateLiveDataRegistration(0, viewModelErrorViewVisibility);

                        if (viewModelErrorViewVisibility != null) {
                            viewModelErrorViewVisibilityGetValue = viewModelErrorViewVisibility.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            viewModelEmptyViewVisibility = viewModel.getContentVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelEmptyViewVisibility);

                        if (viewModelEmptyViewVisibility != null) {
                            viewModelEmptyViewVisibilityGetValue = viewModelEmptyViewVisibility.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                        }
                        updateLiveDataRegistration(2, viewModelLoadingVisibility);

                        if (viewModelLoadingVisibility != null) {
                            viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.support.v7.app.ResourcesFlusher.setMutableVisibility(this.contentGroup, viewModelEmptyViewVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.support.v7.app.ResourcesFlusher.setMutableVisibility(this.emptyGroup, viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.support.v7.app.ResourcesFlusher.setMutableVisibility(this.progressBar, viewModelErrorViewVisibility);
        }
    }
    // bits: observed LiveData by local field id, then the view model, then the full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
