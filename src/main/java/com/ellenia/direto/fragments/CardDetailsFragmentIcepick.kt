/*
 * Copies CardDetailsFragment's @State fields into a Bundle on save and back onto the fragment on
 * restore, chaining to the base fragment's helper for inherited state. Each key is the field's
 * name, handed to the Injector.Helper in H, which is built with this class's name as its key
 * prefix so the keys stay apart from other classes' entries in the same Bundle. Fields without
 * @State, such as dialogHolder or progressDialog, are not kept.
 */
package com.ellenia.direto.fragments

import android.os.Bundle

import com.ellenia.direto.base.`BasePresenterFragment$$Icepick`
import com.ellenia.direto.model.wrapper.OnlinePaymentFormData

import icepick.Bundler
import icepick.Injector

class `CardDetailsFragment$$Icepick`<T : CardDetailsFragment> : `BasePresenterFragment$$Icepick`<T>() {
  override fun restore(target: T, state: Bundle?) {
    // A null Bundle, as on a first creation, leaves every field at its initial value and skips the
    // base restore as well.
    if (state == null) {
      return
    }
    target.currentPosition = H.getInt(state, "currentPosition")
    target.lastHint = H.getInt(state, "lastHint")
    target.isReadyToFinish = H.getBoolean(state, "isReadyToFinish")
    // The Parcelable comes back untyped and is cast to OnlinePaymentFormData?, so a stored null
    // restores as null.
    target.mFormDataBeforeRequestingAddress = H.getParcelable(state, "mFormDataBeforeRequestingAddress") as OnlinePaymentFormData?
    target.mTotal = H.getString(state, "mTotal")
    target.mTotalPrice = H.getDouble(state, "mTotalPrice")
    target.mVoucherCode = H.getString(state, "mVoucherCode")
    target.mNewCardFragmentShown = H.getBoolean(state, "mNewCardFragmentShown")
    target.mIsNewCard = H.getBoolean(state, "mIsNewCard")
    target.mShowingCheckoutDone = H.getBoolean(state, "mShowingCheckoutDone")
    target.mIsSaveCardAvailable = H.getBoolean(state, "mIsSaveCardAvailable")
    target.mMerchantId = H.getString(state, "mMerchantId")
    target.mGooglePayEnabled = H.getBoolean(state, "mGooglePayEnabled")
    target.isShowingFrontOfTheCard = H.getBoolean(state, "isShowingFrontOfTheCard")
    target.mBillingAddressCheckboxVisibility = H.getInt(state, "mBillingAddressCheckboxVisibility")
    super.restore(target, state)
  }

  override fun save(target: T, state: Bundle) {
    super.save(target, state)
    H.putInt(state, "currentPosition", target.currentPosition)
    H.putInt(state, "lastHint", target.lastHint)
    H.putBoolean(state, "isReadyToFinish", target.isReadyToFinish)
    H.putParcelable(state, "mFormDataBeforeRequestingAddress", target.mFormDataBeforeRequestingAddress)
    H.putString(state, "mTotal", target.mTotal)
    H.putDouble(state, "mTotalPrice", target.mTotalPrice)
    H.putString(state, "mVoucherCode", target.mVoucherCode)
    H.putBoolean(state, "mNewCardFragmentShown", target.mNewCardFragmentShown)
    H.putBoolean(state, "mIsNewCard", target.mIsNewCard)
    H.putBoolean(state, "mShowingCheckoutDone", target.mShowingCheckoutDone)
    H.putBoolean(state, "mIsSaveCardAvailable", target.mIsSaveCardAvailable)
    H.putString(state, "mMerchantId", target.mMerchantId)
    H.putBoolean(state, "mGooglePayEnabled", target.mGooglePayEnabled)
    H.putBoolean(state, "isShowingFrontOfTheCard", target.isShowingFrontOfTheCard)
    H.putInt(state, "mBillingAddressCheckboxVisibility", target.mBillingAddressCheckboxVisibility)
  }

  companion object {
    @JvmField
    val BUNDLERS: MutableMap<String, Bundler<*>> = hashMapOf<String, Bundler<*>>()

    @JvmField
    val H: Injector.Helper = Injector.Helper("com.ellenia.direto.fragments.CardDetailsFragment\$\$Icepick.", BUNDLERS)
  }
}
