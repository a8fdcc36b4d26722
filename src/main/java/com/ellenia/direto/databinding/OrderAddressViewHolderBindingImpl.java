/*
 * Binds an order address row's ConstraintLayout to an OrderAddressViewModel, so that addressLabel
 * follows the String LiveData returned by getAddress. Two things set a bit in mDirtyFlags and
 * request a rebind: setting the view model, and a change in that LiveData reported through
 * onFieldChange. executeBindings later takes and clears those bits, points the single observer
 * slot at the current LiveData and hands it to the label. Every read and write of the flags locks
 * on the instance, so a change from another thread cannot slip between two passes unnoticed.
 */
package com.ellenia.direto.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.holders.viewmodel.OrderAddressViewModel;

public class OrderAddressViewHolderBindingImpl extends OrderAddressViewHolderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the layout's plain views fixed places 2 to 7 in the bindings array; places 0 and 1,
     * the root and addressLabel, are found by their layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guidelineTop, 2);
        sViewsWithIds.put(R.id.guidelineBottom, 3);
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
        sViewsWithIds.put(R.id.addressTitleText, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    public final android.support.constraint.ConstraintLayout mboundView0;

    public OrderAddressViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an array of 8 views, indexed as
        // described for sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderAddressViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots this binding keeps; slot 0 is the address
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.support.constraint.Guideline) bindings[3]
            , (android.support.constraint.Guideline) bindings[4]
            , (android.support.constraint.Guideline) bindings[5]
            , (android.support.constraint.Guideline) bindings[2]
            );
        this.addressLabel.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills the label even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x4 is the full-rebind bit, and mask 0x7 in executeBindings
                // still takes in the pending bits 0x1 and 0x2.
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
        // Id 1 is the only variable this binding accepts, the view model; any other id returns
        // false so the caller knows nothing was set.
        if (1 == variableId) {
            setViewModel((OrderAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OrderAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, and mask 0x7 then makes executeBindings fetch
            // getAddress again from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached through onFieldChange when slot 0 emits; field id 0 means the whole value changed,
     * so bit 0x1 is set and true tells the caller a rebind is needed.
     */
    public final boolean onTitleChanged(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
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
        MutableLiveData<java.lang.String> ViewModelAddressData1 = null;
        java.lang.String ViewModelAddressData11 = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change that arrives while the views are
            // updated sets fresh bits and gets its own pass, instead of being wiped.
            mDirtyFlags = 0;
        }
        OrderAddressViewModel viewModel = mViewModel;

        // For example, a value posted to the address LiveData leaves flags at 0x1, and 0x1 & 0x7
        // is non-zero, so the label is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    ViewModelAddressData1 = viewModel.getAddress();
                }
                // Re-pointing slot 0 drops the observer on a previous model's LiveData; with a
                // null view model the slot is emptied and the label is handed null.
                updateLiveDataRegistration(0, ViewModelAddressData1);

                if (ViewModelAddressData1 != null) {
                    ViewModelAddressData11 = ViewModelAddressData1.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.support.v7.app.ResourcesFlusher.setMutableText(this.addressLabel, ViewModelAddressData1);
        }
    }
    // bits: observed LiveData by local field id, then the view model, then the full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
