/*
 * Fills an order header row's titleText from getDateText and its subtitleText from getStatusText,
 * both String LiveData of an OrderHeaderViewModel. Slot 0 (bit 0x1) holds the status text and slot
 * 1 (bit 0x2) holds the date text; 0x4 marks a new view model and 0x8 a full rebind. Changes only
 * set bits under the instance lock. executeBindings takes them all at once and refreshes each text
 * view whose mask, 0xd or 0xe, overlaps the set bits.
 */
package com.ellenia.direto.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.holders.viewmodel.OrderHeaderViewModel;

public class OrderHeaderViewHolderBindingImpl extends OrderHeaderViewHolderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places 3 to 7 are found by view id; textView8 lands in place 7 and is passed on as the
     * statusLabel argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guidelineTop, 3);
        sViewsWithIds.put(R.id.guidelineBottom, 4);
        sViewsWithIds.put(R.id.guidelineLeft, 5);
        sViewsWithIds.put(R.id.guidelineRight, 6);
        sViewsWithIds.put(R.id.textView8, 7);
    }
    public final android.support.constraint.ConstraintLayout mboundView0;

    public OrderHeaderViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderHeaderViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots, one each for the status and date LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.support.constraint.Guideline) bindings[4]
            , (android.support.constraint.Guideline) bindings[5]
            , (android.support.constraint.Guideline) bindings[6]
            , (android.support.constraint.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, so this alone makes the next pass refresh both texts.
                mDirtyFlags = 0x8L;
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
        // Only id 1, the view model, is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((OrderHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OrderHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model refreshes both text views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSubtitleChanged((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleChanged((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered to getStatusText, so bit 0x1 refreshes subtitleText through mask 0xd.
     */
    public final boolean onSubtitleChanged(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered to getDateText, so bit 0x2 refreshes titleText through mask 0xe.
     */
    public final boolean onTitleChanged(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        MutableLiveData<java.lang.String> ViewModelStatusText = null;
        java.lang.String ViewModelStatusText1 = null;
        MutableLiveData<java.lang.String> ViewModelDateText = null;
        java.lang.String ViewModelDateText1 = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change made during this pass for the next pass.
            mDirtyFlags = 0;
        }
        OrderHeaderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1|0x4|0x8. A change to the date only sets 0x2: 0x2 & 0xd is zero, so
                // this block is skipped and only titleText is updated.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            ViewModelStatusText = viewModel.getStatusText();
                        }
                        // Re-registering drops the observer on an earlier model's LiveData; with a
                        // null model the slot empties and the view is handed null.
                        updateLiveDataRegistration(0, ViewModelStatusText);

                        if (ViewModelStatusText != null) {
                            ViewModelStatusText1 = ViewModelStatusText.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            ViewModelDateText = viewModel.getDateText();
                        }
                        updateLiveDataRegistration(1, ViewModelDateText);

                        if (ViewModelDateText != null) {
                            ViewModelDateText1 = ViewModelDateText.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The LiveData itself is handed over, not the String read from it.
            android.support.v7.app.ResourcesFlusher.setMutableText(this.titleText, ViewModelDateText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.support.v7.app.ResourcesFlusher.setMutableText(this.subtitleText, ViewModelStatusText);
        }
    }
    // bits: observed LiveData by local field id, then the view model, then the full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
