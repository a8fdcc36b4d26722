/*
 * Keeps four order-item text views in step with four MutableLiveData<String> values read from an
 * OrderItemViewModel, using the Android data binding library. A long bit mask, mDirtyFlags,
 * records what has changed. setViewModel, invalidateAll and the per-field change handlers set bits
 * under the instance lock. executeBindings then takes and clears the mask, rereads only the
 * affected LiveData, moves the observers onto them and pushes the values into the views. Bits 0 to
 * 3 stand for the four observed LiveData, bit 4 for a new view model and bit 5 for a full refresh.
 */
package com.ellenia.direto.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.app.ResourcesFlusher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.holders.viewmodel.OrderItemViewModel;

public class OrderItemViewHolderBindingImpl extends OrderItemViewHolderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * The four guidelines take slots 5 to 8, after the root at 0 and the bound text views at 1 to
     * 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guidelineTop, 5);
        sViewsWithIds.put(R.id.guidelineBottom, 6);
        sViewsWithIds.put(R.id.guidelineLeft, 7);
        sViewsWithIds.put(R.id.guidelineRight, 8);
    }
    // views
    public final ConstraintLayout rootLayout;

    // dirty flag
    public long mDirtyFlags = -1L;

    public OrderItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for nine slots, one for each view indexed 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }
    private OrderItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed LiveData fields, the ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the layout tags on the bound views; mapBindings has already used them to find the
        // views.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views receive the view model's values, or null, once a
        // rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 5 alone is enough: every rebind mask in
                // executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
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
            // Variable id 1 is the only one this binding accepts. Any other id leaves the binding
            // untouched and returns false, so the caller can tell it was not handled.
            if (1 == variableId) {
                setViewModel((OrderItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(OrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 (0x10) is in every field mask, so the next pass rereads all four LiveData from
            // the new view model and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding library calls this when a LiveData registered under localFieldId emits.
        // Returning true asks for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelStatus((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        // Only field id 0 marks the bit; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPrice(MutableLiveData<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatus(MutableLiveData<String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask under the lock. A change that arrives while the views are
        // being written sets fresh bits for another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNameGet = null;
        String viewModelSubtitleGet = null;
        MutableLiveData<String> viewModelPrice = null;
        String viewModelStatusGet = null;
        MutableLiveData<String> viewModelStatus = null;
        String viewModelPriceGet = null;
        OrderItemViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelName = null;
        MutableLiveData<String> viewModelSubtitle = null;

        // 0x3f covers all six bits, so a zero mask reads and writes nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask joins one field bit with 0x10 and 0x20, as 0x31 = 0x20 | 0x10 | 0x1. A
            // change to field 0 alone leaves the mask at 0x1 and runs this block. Because 0x1 &
            // 0x32, 0x1 & 0x34 and 0x1 & 0x38 are all zero, the other three fields are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // Field 0 holds the view model's getPrice LiveData, which is later written
                        // to priceText. With a null view model it stays null.
                        viewModelName = viewModel.getPrice();
                    }
                    // Moves the field-0 observer onto this LiveData, or drops it when the LiveData
                    // is null, so that later emissions reach onChangeViewModelName.
                    updateLiveDataRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // Field 1 holds getOptions, which is later written to descriptionText.
                        viewModelPrice = viewModel.getOptions();
                    }
                    updateLiveDataRegistration(1, viewModelPrice);


                    if (viewModelPrice != null) {
                        viewModelPriceGet = viewModelPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // Field 2 holds getTitle, which is later written to titleText.
                        viewModelSubtitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // Field 3 holds getAmount, which is later written to quantityText.
                        viewModelStatus = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(3, viewModelStatus);


                    if (viewModelStatus != null) {
                        viewModelStatusGet = viewModelStatus.getValue();
                    }
            }
        }
        // The writes reuse the read masks, so each view is written only when its value was just
        // reread. A null view model, LiveData or value passes null to ResourcesFlusher.setText.
        if ((dirtyFlags & 0x34L) != 0) {
            ResourcesFlusher.setText(this.titleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ResourcesFlusher.setText(this.priceText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ResourcesFlusher.setText(this.quantityText, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ResourcesFlusher.setText(this.descriptionText, viewModelPriceGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.status
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
