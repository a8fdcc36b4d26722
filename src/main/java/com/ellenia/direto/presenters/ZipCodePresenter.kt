package com.ellenia.direto.presenters

import android.os.Bundle
import app.util.AppUtils
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.ZipCodeFragment
import com.ellenia.direto.utils.AppSettings
import rx.Subscription

class ZipCodePresenter : SimplePresenter<ZipCodeFragment>() {

    var zipSubscription: Subscription? = null
    var processSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        (DeliveryApplication.getInstance().appComponent as DaggerAppComponent).injectZipCodePresenter(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The typed text may carry the mask, so only its digits are sent; a CEP has eight. A shorter
     * or longer one is flagged on the field without a request.
     */
    fun onSearchZip(zip: String) {
        runOnUi(ClearZipErrorAction)
        val zipCode = zip.replace("\\D".toRegex(), "")
        if (zipCode.length != 8) {
            runOnUi(ShowInvalidZipAction(this))
            return
        }
        runOnUi(ShowZipCodeLoadingAction)
        // A new search replaces the one still running.
        zipSubscription?.unsubscribe()
        val settings = AppSettings.getInstance()
        val storeEncoded = settings.storeEncoded
        val request = if (storeEncoded != null) app.webservices.addressByZipCode(settings.brandEncoded, storeEncoded, zipCode)
            else app.webservices.addressByZipCode(settings.brandEncoded, zipCode)
        zipSubscription = AppUtils.subscribeOnDefault(request).subscribe(ZipCodeProcessSubscriber(this))
    }

    override fun onDestroy() {
        // Both subscriptions are cancelled before the base class clears the queue, so their
        // subscribers stop queuing actions.
        zipSubscription?.let {
            it.unsubscribe()
            zipSubscription = null
        }
        processSubscription?.let {
            it.unsubscribe()
            processSubscription = null
        }
        super.onDestroy()
    }
}
