/*
 * On creation, obtains a store repository from the application's Dagger component through its
 * provider, then runs SimplePresenter's onCreate.
 */
package com.ellenia.direto.presenters

import android.os.Bundle
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.AddressParentFragment

class AddressParentPresenter : SimplePresenter<AddressParentFragment>() {

    override fun onCreate(bundle: Bundle?) {
        val application = DeliveryApplication.getInstance()
        // Throws ClassCastException if appComponent is not a DaggerAppComponent.
        val component = application.appComponent as DaggerAppComponent

        val repository = component.storeRepositoryProvider.get()

        super.onCreate(bundle)
    }
}
