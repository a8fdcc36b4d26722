/*
 * Keeps an order footer's price texts and its discount Group in step with an OrderFooterViewModel.
 * Each of five LiveData from the model owns one observer slot and one dirty bit, 0x1 to 0x10; 0x20
 * marks a new view model and 0x40 a full rebind. A LiveData change passes through onFieldChange to
 * one on…Changed method, which only sets that slot's bit. executeBindings then re-reads and
 * re-applies only the views whose mask holds a set bit. Every mask also holds 0x60, so replacing
 * the model or invalidating refreshes all five views at once.
 */
package com.ellenia.direto.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.holders.viewmodel.OrderFooterViewModel;

public class OrderFooterViewHolderBindingImpl extends OrderFooterViewHolderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places 6 to 13 of the bindings array are found by view id; places 0 to 5, the root and the
     * five bound views, are found by layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guidelineTop, 6);
        sViewsWithIds.put(R.id.guidelineBottom, 7);
        sViewsWithIds.put(R.id.guidelineLeft, 8);
        sViewsWithIds.put(R.id.guidelineRight, 9);
        sViewsWithIds.put(R.id.subtotalLabel, 10);
        sViewsWithIds.put(R.id.discountLabel, 11);
        sViewsWithIds.put(R.id.deliveryFeeLabel, 12);
        sViewsWithIds.put(R.id.totalLabel, 13);
    }
    public final android.support.constraint.ConstraintLayout mboundView0;

    public OrderFooterViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen places: the root, five bound views, four guidelines and four labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OrderFooterViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; for example, bindings[12] is the delivery
        // fee label and bindings[3] the delivery fee text. The 5 matches the five LiveData slots,
        // 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.Group) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.support.constraint.Guideline) bindings[7]
            , (android.support.constraint.Guideline) bindings[8]
            , (android.support.constraint.Guideline) bindings[9]
            , (android.support.constraint.Guideline) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.deliveryFeeText.setTag(null);
        this.discountGroup.setTag(null);
        this.subtotalText.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.discountText.setTag(null);
        this.totalText.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit above the five slot bits and the model bit, and mask 0x7f in
                // executeBindings covers all seven.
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
        // Only id 1, the view model, is accepted; for any other id the method returns false and
        // leaves the binding unchanged.
        if (1 == variableId) {
            setViewModel((OrderFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OrderFooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every block mask from 0x61 to 0x70, so all five LiveData of the new
            // model are fetched and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that its bindable property with id 1, the view model,
        // has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type held in that slot: slot 3 carries an Integer visibility, the
        // others carry String text.
        switch (localFieldId) {
            case 0 :
                return onSubtotalChanged((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onDiscountChanged((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onDeliveryFeeChanged((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onDiscountGroupChanged((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onTotalChanged((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered to getDiscountText in executeBindings, so the bit 0x1 set here
     * refreshes discountText through mask 0x61.
     */
    public final boolean onSubtotalChanged(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getTotal, so bit 0x2 refreshes totalText through mask 0x62.
     */
    public final boolean onDiscountChanged(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getTax, so bit 0x4 refreshes deliveryFeeText through mask 0x64.
     */
    public final boolean onDeliveryFeeChanged(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getDiscountVisibility, so bit 0x8 refreshes discountGroup through mask 0x68.
     */
    public final boolean onDiscountGroupChanged(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDiscountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getSubtotal, so bit 0x10 refreshes subtotalText through mask 0x70.
     */
    public final boolean onTotalChanged(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTotal, int fieldId) {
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
        MutableLiveData<java.lang.String> ViewModelSubtotal = null;
        MutableLiveData<java.lang.String> ViewModelDiscountText1 = null;
        MutableLiveData<java.lang.String> ViewModelTax1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelDiscountVisibility = null;
        java.lang.Integer viewModelDiscountVisibilityGetValue = null;
        java.lang.String ViewModelTax11 = null;
        MutableLiveData<java.lang.String> ViewModelTotal1 = null;
        java.lang.String ViewModelTotalGetValue = null;
        java.lang.String ViewModelSubtotalGetValue = null;
        java.lang.String ViewModelDiscountTextGetValue = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a LiveData change during this pass
            // sets new bits and schedules its own pass, instead of being lost.
            mDirtyFlags = 0;
        }
        OrderFooterViewModel viewModel = mViewModel;

        // Worked case: only the visibility LiveData changed, so flags are 0x08. 0x08 & 0x68 is
        // non-zero, while 0x61, 0x62, 0x64 and 0x70 each give zero, so only discountGroup is
        // touched.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            ViewModelDiscountText1 = viewModel.getDiscountText();
                        }
                        // Each registration replaces the slot's previous LiveData, dropping
                        // observers on an old model; with a null model every slot is emptied and
                        // each view is handed null.
                        updateLiveDataRegistration(0, ViewModelDiscountText1);

                        if (ViewModelDiscountText1 != null) {
                            ViewModelDiscountTextGetValue = ViewModelDiscountText1.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            ViewModelTotal1 = viewModel.getTotal();
                        }
                        updateLiveDataRegistration(1, ViewModelTotal1);

                        if (ViewModelTotal1 != null) {
                            ViewModelTotalGetValue = ViewModelTotal1.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            ViewModelTax1 = viewModel.getTax();
                        }
                        updateLiveDataRegistration(2, ViewModelTax1);

                        if (ViewModelTax1 != null) {
                            ViewModelTax11 = ViewModelTax1.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            viewModelDiscountVisibility = viewModel.getDiscountVisibility();
                        }
                        updateLiveDataRegistration(3, viewModelDiscountVisibility);

                        if (viewModelDiscountVisibility != null) {
                            viewModelDiscountVisibilityGetValue = viewModelDiscountVisibility.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            ViewModelSubtotal = viewModel.getSubtotal();
                        }
                        updateLiveDataRegistration(4, ViewModelSubtotal);

                        if (ViewModelSubtotal != null) {
                            ViewModelSubtotalGetValue = ViewModelSubtotal.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The LiveData object itself, not its current value, is passed on, so the call
            // receives whatever getTax returned, null included.
            android.support.v7.app.ResourcesFlusher.setMutableText(this.deliveryFeeText, ViewModelTax1);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Visibility goes to the Group rather than to discountText and its label one by one; a
            // ConstraintLayout Group passes its visibility on to the views it references.
            android.support.v7.app.ResourcesFlusher.setMutableVisibility(this.discountGroup, viewModelDiscountVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // discountText follows slot 0, totalText follows slot 1 and subtotalText follows slot
            // 4, as registered above.
            android.support.v7.app.ResourcesFlusher.setMutableText(this.discountText, ViewModelDiscountText1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.support.v7.app.ResourcesFlusher.setMutableText(this.totalText, ViewModelTotal1);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            android.support.v7.app.ResourcesFlusher.setMutableText(this.subtotalText, ViewModelSubtotal);
        }
    }
    // bits: observed LiveData by local field id, then the view model, then the full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
