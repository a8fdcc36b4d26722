/*
 * LiveData observer that runs its callback on every change, whatever store value arrives,
 * including null.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import com.ellenia.direto.model.entity.Store

internal class WhenStoreIsLoaded(private val presenter: MyStreetPresenter, private val callback: () -> Unit) : Observer<Store> {
    override fun onChanged(store: Store?) {
        callback()
    }
}
