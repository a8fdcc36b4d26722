package com.ellenia.direto.presenters

import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.fragments.ProfileFragment

/**
 * Started from the fragment, so its onActivityResult receives the new address.
 */
class AddNewAddressAction : (ProfileFragment) -> Unit {
    override fun invoke(target: ProfileFragment) {
        // 15 is the request code of the new address result
        target.startActivityForResult(IntentsFactory.createAddressIntentWithFlag(
                IntentsFactory.instance, target.activity, false, "", 4), 15)
    }
}
