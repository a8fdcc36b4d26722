package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Store

class CreateStoreAction(val store: Store) : Function1<ProfileFragment, Unit> {
    /**
     * Passes the store's name, not another field, to setThemeColor.
     */
    override fun invoke(p1: ProfileFragment) {
        p1.setThemeColor(store.name)
    }

}
