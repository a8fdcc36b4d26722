/*
 * Loads the brand info once on creation and turns the answer into LiveData for the screen:
 * progress and content visibility, the brand colour and logo, and error text. The colour is also
 * stored in AppSettings.default for later screens. The companion holds the static entry points for
 * retry, the two buttons and the loading state, and each acts on the view model passed in, with
 * the button ones posting intents to startIntentLiveData.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.arch.lifecycle.MutableLiveData
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.api.BrandApi
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.helpers.NetworkHelper
import com.ellenia.direto.model.wrapper.BrandInfoResponse
import com.ellenia.direto.utils.AppSettings
import rx.Subscription
import unnamed.MainAddressClickListener
import unnamed.MainAddressViewModelAction

/**
 * Entry chooser: loads the brand's logo and colour, then opens the address flow (delivery) or the
 * brand's store list (takeout). A failed load shows its message in the empty view; a failed
 * request also offers Retry.
 */
class MainAddressViewModel : BaseViewModel() {

    /**
     * Kept so that onCleared can stop an answer still in flight from reaching this view model.
     */
    private var subscription: Subscription? = null

    /**
     * Built on first use, so the service is created when fetchBrandInfo first runs.
     */
    private val brandApi: BrandApi by lazy { NetworkHelper.createService(BrandApi::class.java) }

    val progressVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()
    val errorMessageId = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val errorResId = MutableLiveData<Int>()
    val brandColor = MutableLiveData<Int>()
    val brandImageUrl = MutableLiveData<String>()
    val startIntentLiveData = MutableLiveData<Intent>()

    /**
     * The error snackbar's Retry: it loads the brand again.
     */
    val clickListener: View.OnClickListener = MainAddressClickListener(0, this)

    /**
     * Bound to the delivery button: it opens the address flow.
     */
    val retryClickListener: View.OnClickListener = MainAddressClickListener(1, this)
    val brandClickListener: View.OnClickListener = MainAddressClickListener(2, this)

    override fun onCreate(activity: Activity?, savedInstanceState: Bundle?) {
        fetchBrandInfo()
    }

    override fun onCleared() {
        subscription?.unsubscribe()
    }

    private fun fetchBrandInfo() {
        subscription = brandApi
                .brandInfo(AppSettings.default.brandEncoded)
                .compose(DefaultSchedulers())
                .doOnSubscribe(MainAddressViewModelAction(0, this))
                .doOnTerminate(MainAddressViewModelAction(1, this))
                .subscribe(::onBrandInfo, ::onError)
    }

    private fun onBrandInfo(response: BrandInfoResponse?) {
        val brand = response?.data?.brand
        // Success needs both the SUCCESS status and a brand; a SUCCESS answer without a brand
        // falls into the error branch.
        if (response?.status == NetworkHelper.ResponseStatus.SUCCESS.value && brand != null) {
            // A brand without a primary colour gets black, as in the brand list.
            brandColor.value = brand.brandSettings?.primaryColorValue ?: Color.BLACK
            // The address screens take it from AppSettings, as after the brand list.
            AppSettings.default.color = brandColor.value!!
            brandImageUrl.value = brand.logoPhoto
            contentVisibility.value = View.VISIBLE
            // Any message of a successful answer clears the empty view.
            errorMessage.value = response.message ?: ""
        } else {
            // A failed answer sets only errorMessageId, using the server's message when there is
            // one; errorResId and contentVisibility stay as they were.
            errorMessageId.value = response?.message ?: app.getString(R.string.generic_error)
        }
    }

    private fun onError(t: Throwable?) {
        // Unlike a failed answer, a thrown error never shows the server's text, and it also sets
        // errorResId.
        errorMessageId.value = app.getString(R.string.generic_error)
        errorResId.value = R.string.generic_error
    }

    companion object {
        @JvmStatic fun retry(viewModel: MainAddressViewModel) {
            viewModel.fetchBrandInfo()
        }

        @JvmStatic fun onAddressClicked(viewModel: MainAddressViewModel, view: View) {
            // No store is chosen yet: the saved-addresses tab is hidden and the picked address
            // opens the store that serves it.
            viewModel.startIntentLiveData.value = IntentsFactory.createAddressIntentWithFlags(IntentsFactory.instance, view.context, false, "", 4)
        }

        @JvmStatic fun onBrandClicked(viewModel: MainAddressViewModel, view: View) {
            viewModel.startIntentLiveData.value = IntentsFactory.instance.createBrandIntent(view.context, false)
        }

        /**
         * While the brand loads only the loading group shows.
         */
        @JvmStatic fun show(viewModel: MainAddressViewModel) {
            viewModel.progressVisibility.value = View.VISIBLE
            viewModel.contentVisibility.value = View.GONE
        }

        @JvmStatic fun hide(viewModel: MainAddressViewModel) {
            // contentVisibility is left alone here. Once show() sets it to GONE, only a successful
            // answer sets it to VISIBLE again, so after a failure the content stays hidden.
            viewModel.progressVisibility.value = View.GONE
        }
    }
}
