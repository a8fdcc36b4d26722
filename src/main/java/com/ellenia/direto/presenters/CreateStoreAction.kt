package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Store

class CreateStoreAction(val store: Store) : Function1<ProfileFragment, Unit> {
    /**
     * Passes the store's BasicStoreInterface name, which is its secondary colour, to setThemeColor.
     */
    override fun invoke(p1: ProfileFragment) {
        p1.setThemeColor(store.settings.secondaryColor)
    }

}
