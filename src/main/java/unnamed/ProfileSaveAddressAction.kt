/*
 * Holds two follow-ups to saving a profile address, run with the Address as argument and the
 * ProfileSaveAddressSubscriber as payload. Kind 0 appends the address to the presenter's list and
 * then passes an added-address callback. Kind 1 passes only a saved-address callback. Each
 * callback either runs on the attached view or is queued in pendingActions.
 */
package unnamed

import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.ProfileAddressAddedCallback
import com.ellenia.direto.presenters.ProfileAddressSavedCallback
import com.ellenia.direto.presenters.ProfileSaveAddressSubscriber
import kotlin.jvm.internal.Lambda

class `ProfileSaveAddressAction`(val kind: Int, val payload: Any) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> addAddress(p1 as Address, payload as ProfileSaveAddressSubscriber)
        1 -> showSavedAddress(p1 as Address, payload as ProfileSaveAddressSubscriber)
        else -> throw NullPointerException()
    }


    fun addAddress(address: Address, profileSaveAddressSubscriber: ProfileSaveAddressSubscriber): Unit {
        // The presenter's list gains the address even when no view is attached. A repeated call
        // appends the same address again.
        profileSaveAddressSubscriber.presenter.addresses.add(address)
        val presenter = profileSaveAddressSubscriber.presenter
        val action = ProfileAddressAddedCallback(address)
        // Runs on the attached view, or waits until one is attached
        val view = presenter.view
        if (view != null) {
            action.invoke(view)
        } else {
            presenter.pendingActions.add(action)
        }
    }

    fun showSavedAddress(address: Address, profileSaveAddressSubscriber: ProfileSaveAddressSubscriber): Unit {
        val presenter = profileSaveAddressSubscriber.presenter
        // Leaves presenter.addresses untouched, unlike addAddress.
        val action = ProfileAddressSavedCallback(address)
        // Runs on the attached view, or waits until one is attached
        val view = presenter.view
        if (view != null) {
            action.invoke(view)
        } else {
            presenter.pendingActions.add(action)
        }
    }
}
