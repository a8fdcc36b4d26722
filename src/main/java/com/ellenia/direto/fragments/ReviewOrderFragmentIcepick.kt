/*
 * Saves and restores the ReviewOrderFragment fields listed below in a Bundle through the Icepick
 * library. Save writes the superclass's fields first and then each field under its own name, while
 * restore reads these fields back and then hands the bundle to the superclass. Both go through the
 * shared helper H, which combines each field name with this class's prefix before touching the
 * bundle.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import com.ellenia.direto.base.`BasePresenterFragment$$Icepick`
import com.ellenia.direto.model.entity.Invoice
import icepick.Bundler
import icepick.Injector

class `ReviewOrderFragment$$Icepick`<T : ReviewOrderFragment> : `BasePresenterFragment$$Icepick`<T>() {
    override fun restore(target: T, state: Bundle?) {
        // A null state means nothing was saved, so the fields keep their current values and the
        // superclass restore is skipped as well.
        if (state == null) {
            return
        }
        // Each key must match the one used in save, with the same typed getter; a key missing from
        // the bundle reads back as 0, false or null.
        target.mFinishButtonState = H.getInt(state, "mFinishButtonState")
        target.mColor = H.getString(state, "mColor")
        target.mUserName = H.getString(state, "mUserName")
        target.mAddress = H.getString(state, "mAddress")
        target.mDeliveryFee = H.getString(state, "mDeliveryFee")
        target.mIsLogged = H.getBoolean(state, "mIsLogged")
        target.mVoucherPrize = H.getString(state, "mVoucherPrize")
        target.mLoyaltyDescription = H.getString(state, "mLoyaltyDescription")
        target.mMemberGetMemberDescription = H.getString(state, "mMemberGetMemberDescription")
        target.mMemberGetMemberPrize = H.getString(state, "mMemberGetMemberPrize")
        target.mLoyaltyAppliedDescription = H.getString(state, "mLoyaltyAppliedDescription")
        target.mTotal = H.getString(state, "mTotal")
        target.mScheduledDescription = H.getString(state, "mScheduledDescription")
        target.mPaymentPreference = H.getInt(state, "mPaymentPreference")
        target.mShowOnlinePaymentOption = H.getBoolean(state, "mShowOnlinePaymentOption")
        target.mBusinessHours = H.getParcelableArrayList(state, "mBusinessHours")
        // Boxed getters keep null distinct from zero, so an unset mMinWait is still null after
        // restore rather than 0.
        target.mMinWait = H.getBoxedInt(state, "mMinWait")
        target.mMaxWait = H.getBoxedInt(state, "mMaxWait")
        // Plain long getter: if the key is absent, mStoreId becomes 0 rather than null.
        target.mStoreId = H.getLong(state, "mStoreId")
        target.mTotalPrice = H.getBoxedDouble(state, "mTotalPrice")
        target.mSubtotalPrice = H.getBoxedDouble(state, "mSubtotalPrice")
        target.mMinimumOrder = H.getBoxedDouble(state, "mMinimumOrder")
        target.mScrolledToBottom = H.getBoolean(state, "mScrolledToBottom")
        target.mHasTakeOut = H.getBoolean(state, "mHasTakeOut")
        target.mIsTakeout = H.getBoolean(state, "mIsTakeout")
        target.mTakeoutTime = H.getBoxedInt(state, "mTakeoutTime")
        // The Parcelable comes back untyped and is cast to Invoice?; a null invoice stays null,
        // but any other Parcelable type under this key would throw here.
        target.mInvoice = H.getParcelable(state, "mInvoice") as Invoice?
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        // Mirrors restore field for field; the superclass writes its entries first, then this
        // class adds its own prefixed keys.
        super.save(target, state)
        H.putInt(state, "mFinishButtonState", target.mFinishButtonState)
        H.putString(state, "mColor", target.mColor)
        H.putString(state, "mUserName", target.mUserName)
        H.putString(state, "mAddress", target.mAddress)
        H.putString(state, "mDeliveryFee", target.mDeliveryFee)
        H.putBoolean(state, "mIsLogged", target.mIsLogged)
        H.putString(state, "mVoucherPrize", target.mVoucherPrize)
        H.putString(state, "mLoyaltyDescription", target.mLoyaltyDescription)
        H.putString(state, "mMemberGetMemberDescription", target.mMemberGetMemberDescription)
        H.putString(state, "mMemberGetMemberPrize", target.mMemberGetMemberPrize)
        H.putString(state, "mLoyaltyAppliedDescription", target.mLoyaltyAppliedDescription)
        H.putString(state, "mTotal", target.mTotal)
        H.putString(state, "mScheduledDescription", target.mScheduledDescription)
        H.putInt(state, "mPaymentPreference", target.mPaymentPreference)
        H.putBoolean(state, "mShowOnlinePaymentOption", target.mShowOnlinePaymentOption)
        H.putParcelableArrayList(state, "mBusinessHours", target.mBusinessHours)
        H.putBoxedInt(state, "mMinWait", target.mMinWait)
        H.putBoxedInt(state, "mMaxWait", target.mMaxWait)
        H.putLong(state, "mStoreId", target.mStoreId)
        H.putBoxedDouble(state, "mTotalPrice", target.mTotalPrice)
        H.putBoxedDouble(state, "mSubtotalPrice", target.mSubtotalPrice)
        H.putBoxedDouble(state, "mMinimumOrder", target.mMinimumOrder)
        H.putBoolean(state, "mScrolledToBottom", target.mScrolledToBottom)
        H.putBoolean(state, "mHasTakeOut", target.mHasTakeOut)
        H.putBoolean(state, "mIsTakeout", target.mIsTakeout)
        H.putBoxedInt(state, "mTakeoutTime", target.mTakeoutTime)
        H.putParcelable(state, "mInvoice", target.mInvoice)
    }

    companion object {
        /**
         * Handed to H; nothing here adds entries, so every field goes through H's built-in typed
         * methods.
         */
        @JvmField
        val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()

        /**
         * The prefix is this class's qualified name with a trailing dot, joined to every field
         * name; changing it leaves bundles saved under the old prefix unreadable.
         */
        @JvmField
        val H = Injector.Helper("com.ellenia.direto.fragments.ReviewOrderFragment\$\$Icepick.", BUNDLERS)
    }

}
