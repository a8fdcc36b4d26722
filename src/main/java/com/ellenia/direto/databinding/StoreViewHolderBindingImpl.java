/*
 * Binds a store list item to a StoreViewModel through the Android data binding library. Six
 * observed MutableLiveData values set the text of four views and the visibility of two. The root
 * layout also gets a click listener that forwards to the view model. Bits 0 to 5 of mDirtyFlags
 * stand for those six fields, bit 6 for a new view model and bit 7 for a full refresh. Setters and
 * change handlers set bits under the instance lock. executeBindings takes and clears the mask,
 * rereads only the affected values, re-registers the observers and writes to the views.
 */
package com.ellenia.direto.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.app.ResourcesFlusher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.holders.viewmodel.StoreViewModel;
import com.ellenia.direto.widgets.DeliveryTextView;
import com.ellenia.direto.widgets.RoundCornersImageView;

public class StoreViewHolderBindingImpl extends StoreViewHolderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * The logo image and the distance icon have no binding expression, and are placed at slots 6
     * and 7 after the root and the five bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo_image, 6);
        sViewsWithIds.put(R.id.distanceIcon, 7);
    }
    // listeners
    public OnClickListenerImpl mViewModelOnStoreClickAndroidViewViewOnClickListener;

    // dirty flag
    public long mDirtyFlags = -1L;

    // views
    public final ConstraintLayout rootLayout;

    public StoreViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for eight slots, indexed 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    private StoreViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed LiveData fields, ids 0 to 5. The slots do not follow
        // argument order: nameView is at 1, descriptionView at 2, distanceView at 3, titleView at
        // 4 and groupView at 5.
        super(bindingComponent, root, 6
            , (DeliveryTextView) bindings[1]
            , (TextView) bindings[4]
            , (Group) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (RoundCornersImageView) bindings[6]
            , (DeliveryTextView) bindings[2]
            );
        this.nameView.setTag(null);
        this.titleView.setTag(null);
        this.groupView.setTag(null);
        this.distanceView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, because every rebind mask, including the click-listener mask
                // 0xc0, contains it.
                mDirtyFlags = 0x80L;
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
            // Variable id 1 is the only one accepted. Any other id returns false without touching
            // the binding.
            if (1 == variableId) {
                setViewModel((StoreViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(StoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 (0x40) is in every mask, so the next pass rereads all six fields and refreshes
            // the click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding library calls this when a LiveData registered under localFieldId emits. Ids
        // 0 to 5 map to bits 0x1 to 0x20; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRating((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDistance((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Only field id 0 marks the bit; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRating(MutableLiveData<Integer> ViewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDistance(MutableLiveData<Integer> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDescription(MutableLiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAddress(MutableLiveData<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the mask under the lock. A change arriving during the writes sets new
        // bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> viewModelDistance = null;
        MutableLiveData<String> viewModelTitle = null;
        MutableLiveData<Integer> viewModelRating = null;
        MutableLiveData<String> viewModelDescription = null;
        StoreViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelSubtitle = null;
        String viewModelDescriptionGet = null;
        Integer viewModelDistanceGet = null;
        String viewModelTitleGet = null;
        MutableLiveData<String> viewModelAddress = null;
        String viewModelAddressGet = null;
        Integer viewModelRatingGet = null;
        String viewModelSubtitleGet = null;
        OnClickListenerImpl viewModelOnStoreClickListener = null;

        // 0xff covers all eight bits, so a zero mask does nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one field bit plus 0xc0, as 0xc1 = 0x80 | 0x40 | 0x1. A change to field
            // 4 sets only 0x10, and 0xd0 is the only mask that shares it. So only getDistanceText
            // is reread and only distanceView is rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // Field 0 holds getHoursText, which is later written as titleView's text.
                        viewModelTitle = viewModel.getHoursText();
                    }
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // Field 1 holds getHoursVisibility, an Integer that is used as titleView's
                        // visibility. Fields 0 and 1 therefore both write to the same view.
                        viewModelRating = viewModel.getHoursVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelRating);


                    if (viewModelRating != null) {
                        viewModelRatingGet = viewModelRating.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // Field 2 holds getDistanceVisibility, which drives the visibility of
                        // groupView.
                        viewModelDistance = viewModel.getDistanceVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelDistance);


                    if (viewModelDistance != null) {
                        viewModelDistanceGet = viewModelDistance.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // Field 3 holds getSubtitleText, which is later written to nameView.
                        viewModelSubtitle = viewModel.getSubtitleText();
                    }
                    updateLiveDataRegistration(3, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // Field 4 holds getDistanceText, which is later written to distanceView.
                        viewModelDescription = viewModel.getDistanceText();
                    }
                    updateLiveDataRegistration(4, viewModelDescription);


                    if (viewModelDescription != null) {
                        viewModelDescriptionGet = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // Field 5 holds getAddressText, which is later written to descriptionView.
                        viewModelAddress = viewModel.getAddressText();
                    }
                    updateLiveDataRegistration(5, viewModelAddress);


                    if (viewModelAddress != null) {
                        viewModelAddressGet = viewModelAddress.getValue();
                    }
            }
            // A listener is prepared only for a non-null view model. With a null view model it
            // stays null, and the write below passes null to setOnClickListener, which removes the
            // click handler.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    // reuse the click listener and point it at the current view model
                    viewModelOnStoreClickListener = mViewModelOnStoreClickAndroidViewViewOnClickListener;
                    if (viewModelOnStoreClickListener == null) {
                        viewModelOnStoreClickListener = new OnClickListenerImpl();
                        mViewModelOnStoreClickAndroidViewViewOnClickListener = viewModelOnStoreClickListener;
                    }
                    viewModelOnStoreClickListener.value = viewModel;
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ResourcesFlusher.setText(this.nameView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ResourcesFlusher.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The Integer is passed on as it is, so a null LiveData or value reaches
            // ResourcesFlusher.setVisibility as null.
            ResourcesFlusher.setVisibility(this.titleView, viewModelRatingGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ResourcesFlusher.setVisibility(this.groupView, viewModelDistanceGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ResourcesFlusher.setText(this.distanceView, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Runs whenever the view model changes or all is invalidated, so the root is never
            // left pointing at a listener for a replaced view model.
            this.rootLayout.setOnClickListener(viewModelOnStoreClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ResourcesFlusher.setText(this.descriptionView, viewModelAddressGet);
        }
    }
    /**
     * Forwards each click to whichever StoreViewModel executeBindings last stored in value. It is
     * attached only after value is set to a non-null view model, so onClick has a target whenever
     * the listener is in place.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public StoreViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onStoreClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.rating
        flag 2 (0x4L): viewModel.distance
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.address
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
