/*
 * Saves each @State field of StoreFragment into a Bundle and restores it from one, using Icepick's
 * Injector.Helper to read and write typed values. Boxed getters and putters keep the nullable
 * fields (Double, Boolean, Int, Long) able to round-trip a null. The save and restore lists name
 * the same keys, so a field added to only one side is lost or stays at its default after
 * recreation. The parent class handles BasePresenterFragment's own state through the super calls.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import com.ellenia.direto.base.`BasePresenterFragment$$Icepick`
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

class `StoreFragment$$Icepick`<T : StoreFragment> : `BasePresenterFragment$$Icepick`<T>() {
    companion object {
        @JvmField
        val BUNDLERS: Map<String, Bundler<*>> = HashMap()
        @JvmField
        val H = Injector.Helper("com.ellenia.direto.fragments.StoreFragment\$\$Icepick.", BUNDLERS)
    }

    override fun restore(content: T, bundle: Bundle?) {
        // With no saved state, every field keeps its initial value.
        if (bundle == null) return

        // These fields are restored before super.restore, while save writes the parent's state
        // first.
        content.mStoreName = H.getString(bundle, "mStoreName")
        content.mBackgroundColor = H.getString(bundle, "mBackgroundColor")
        content.mCategoriesColor = H.getString(bundle, "mCategoriesColor")
        content.mCartButtonVisible = H.getBoolean(bundle, "mCartButtonVisible")
        content.mIsOpenNow = H.getBoolean(bundle, "mIsOpenNow")
        content.mCheapestDeliveryFee = H.getBoxedDouble(bundle, "mCheapestDeliveryFee")
        content.mReliableCheapestDeliveryFee = H.getBoxedBoolean(bundle, "mReliableCheapestDeliveryFee")
        content.mFreeDeliveryText = H.getString(bundle, "mFreeDeliveryText")
        content.mMinWait = H.getBoxedInt(bundle, "mMinWait")
        content.mMaxWait = H.getBoxedInt(bundle, "mMaxWait")
        content.mShowMoreInfo = H.getBoolean(bundle, "mShowMoreInfo")
        content.mIsLoading = H.getInt(bundle, "mIsLoading")
        content.mHasStopped = H.getBoolean(bundle, "mHasStopped")
        content.mShowCartWhenIsOpenNow = H.getBoolean(bundle, "mShowCartWhenIsOpenNow")
        content.mStoreId = H.getBoxedLong(bundle, "mStoreId")
        content.mStoreEncodedName = H.getString(bundle, "mStoreEncodedName")
        // The business hours come back as a parcelable list, and onCreate then replays them into
        // businessHoursSubject.
        content.mBusinessHours = H.getParcelableArrayList(bundle, "mBusinessHours")
        content.mFormattedPhone = H.getString(bundle, "mFormattedPhone")
        content.mOnlyScheduledOrders = H.getBoolean(bundle, "mOnlyScheduledOrders")
        content.mItemBeforeRequestingItemOption = H.getParcelable(bundle, "mItemBeforeRequestingItemOption")
        content.mMethodToCallAfterGotAddress = H.getInt(bundle, "mMethodToCallAfterGotAddress")
        content.mSelectedItem = H.getParcelable(bundle, "mSelectedItem")
        content.mMemgerGetMember = H.getString(bundle, "mMemgerGetMember")
        content.mShowAboutUs = H.getBoolean(bundle, "mShowAboutUs")

        super.restore(content, bundle)
    }

    override fun save(content: T, bundle: Bundle) {
        // The keys written here must match the keys read in restore, one for each @State field.
        super.save(content, bundle)

        H.putString(bundle, "mStoreName", content.mStoreName)
        H.putString(bundle, "mBackgroundColor", content.mBackgroundColor)
        H.putString(bundle, "mCategoriesColor", content.mCategoriesColor)
        H.putBoolean(bundle, "mCartButtonVisible", content.mCartButtonVisible)
        H.putBoolean(bundle, "mIsOpenNow", content.mIsOpenNow)
        H.putBoxedDouble(bundle, "mCheapestDeliveryFee", content.mCheapestDeliveryFee)
        H.putBoxedBoolean(bundle, "mReliableCheapestDeliveryFee", content.mReliableCheapestDeliveryFee)
        H.putString(bundle, "mFreeDeliveryText", content.mFreeDeliveryText)
        H.putBoxedInt(bundle, "mMinWait", content.mMinWait)
        H.putBoxedInt(bundle, "mMaxWait", content.mMaxWait)
        H.putBoolean(bundle, "mShowMoreInfo", content.mShowMoreInfo)
        H.putInt(bundle, "mIsLoading", content.mIsLoading)
        H.putBoolean(bundle, "mHasStopped", content.mHasStopped)
        H.putBoolean(bundle, "mShowCartWhenIsOpenNow", content.mShowCartWhenIsOpenNow)
        H.putBoxedLong(bundle, "mStoreId", content.mStoreId)
        H.putString(bundle, "mStoreEncodedName", content.mStoreEncodedName)
        H.putParcelableArrayList(bundle, "mBusinessHours", content.mBusinessHours)
        H.putString(bundle, "mFormattedPhone", content.mFormattedPhone)
        H.putBoolean(bundle, "mOnlyScheduledOrders", content.mOnlyScheduledOrders)
        H.putParcelable(bundle, "mItemBeforeRequestingItemOption", content.mItemBeforeRequestingItemOption)
        H.putInt(bundle, "mMethodToCallAfterGotAddress", content.mMethodToCallAfterGotAddress)
        H.putParcelable(bundle, "mSelectedItem", content.mSelectedItem)
        H.putString(bundle, "mMemgerGetMember", content.mMemgerGetMember)
        H.putBoolean(bundle, "mShowAboutUs", content.mShowAboutUs)
    }
}
