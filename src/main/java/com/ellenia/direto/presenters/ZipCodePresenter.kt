package com.ellenia.direto.presenters

import android.os.Bundle
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.ZipCodeFragment
import rx.Subscription

class ZipCodePresenter : SimplePresenter<ZipCodeFragment>() {

    var zipSubscription: Subscription? = null
    var processSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        (DeliveryApplication.getInstance().appComponent as DaggerAppComponent).injectZipCodePresenter(this)
        super.onCreate(savedInstanceState)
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
