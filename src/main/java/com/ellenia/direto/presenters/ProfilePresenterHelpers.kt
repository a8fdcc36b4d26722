/*
 * Subscribers and view actions that carry the profile presenter's requests to the screen. Each
 * OnNextSubscriber gets one answer: onNext checks for status "success" and either calls back into
 * ProfilePresenter or runs a view action, while the terminal events end the loading state. On
 * failure a subscriber either toasts the generic error or passes a retry runnable to
 * showConnectionError. View actions are (ProfileFragment) -> Unit objects run through
 * presenter.runOnUi, and the listeners and runnables built here hold the action or subscriber that
 * created them.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import android.support.v7.app.AlertDialog
import android.widget.EditText
import android.widget.Toast
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.wrapper.AddAddressResponse
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.model.wrapper.UserAddressesResponse
import com.ellenia.direto.model.wrapper.UserCardsResponse
import com.ellenia.direto.model.wrapper.UserOptoutsResponse
import com.ellenia.direto.utils.OnNextSubscriber
import com.jakewharton.rxbinding.view.clicks
import unnamed.CancelOptionListener
import unnamed.ProfileFragmentAction
import unnamed.ProfileSaveAddressAction

/**
 * The user from the server; a failure offers to load it again.
 */
class LoadUserSubscriber(val presenter: ProfilePresenter) : OnNextSubscriber<LoginResponse>() {
    override fun onNext(response: LoginResponse) {
        val user = response.data()?.user()
        // A non-success status or a missing user is dropped without a message; the loading state
        // still ends in onCompleted.
        if ("success" == response.status() && user != null) presenter.onUserLoaded(user)
    }

    override fun onCompleted() {
        presenter.hideLoading()
    }

    override fun onError(e: Throwable) {
        // In Rx, onError arrives instead of onCompleted, so the loading state has to be hidden in
        // both.
        presenter.hideLoading()
        presenter.runOnUi(LoadUserOnError(this, e))
    }
}

class LoadUserOnError(val subscriber: LoadUserSubscriber, private val error: Throwable) : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        // Passes itself, and with it the subscriber, to LoadUserErrorRunnable as the retry.
        fragment.showConnectionError(error, LoadUserErrorRunnable(this))
    }
}

/**
 * The user's addresses; a failure shows the generic error.
 */
class LoadAddressesSubscriber(val presenter: ProfilePresenter) : OnNextSubscriber<UserAddressesResponse>() {
    override fun onNext(response: UserAddressesResponse) {
        // A non-success status shows only the generic toast and offers no retry.
        if ("success" == response.status) presenter.onAddressesLoaded(response) else presenter.showAddressesError()
    }

    override fun onCompleted() {
        presenter.runOnUi(LoadAddressesHideLoading())
    }

    override fun onError(e: Throwable) {
        presenter.runOnUi(LoadAddressesHideLoading())
        // A failed request runs LoadAddressesErrorRunnable at once on the calling thread, not as a
        // retry button.
        LoadAddressesErrorRunnable(presenter).run()
    }
}

/**
 * The user's saved cards.
 */
class LoadCardsSubscriber(val presenter: ProfilePresenter) : OnNextSubscriber<UserCardsResponse>() {
    override fun onNext(response: UserCardsResponse) {
        // A missing card list becomes empty, which clears the cards.
        presenter.onCardsLoaded(response.data?.cards ?: emptyList())
    }

    override fun onCompleted() {
        presenter.runOnUi(LoadCardsHideLoading())
    }

    override fun onError(e: Throwable) {
        // super.onError runs first, then the loading ends and the generic toast shows; no retry is
        // offered.
        super.onError(e)
        presenter.runOnUi(LoadCardsHideLoading())
        presenter.runOnUi(ShowGenericErrorToast)
    }
}

/**
 * The store's colour tints the profile.
 */
class StoreColorObserver(private val presenter: ProfilePresenter) : Observer<BasicStore?> {
    override fun onChanged(store: BasicStore?) {
        // A null store is ignored; a missing secondaryColor passes an empty string to
        // setThemeColor.
        if (store != null) presenter.runOnUi { it.setThemeColor(store.secondaryColor ?: "") }
    }
}

/**
 * The add-address option opens the address screen.
 */
object ProfileAddNewAddressCallback : (ProfileFragment) -> Unit {
    override fun invoke(target: ProfileFragment) {
        AddNewAddressAction()(target)
    }
}

/**
 * A new address saved for the user joins the addresses section, selected.
 */
class ProfileAddressAddedCallback(private val address: Address) : (ProfileFragment) -> Unit {
    override fun invoke(target: ProfileFragment) {
        target.markAddressSelected(address)
    }
}

/**
 * An edited address saved for the user refreshes its row.
 */
class ProfileAddressSavedCallback(private val address: Address) : (ProfileFragment) -> Unit {
    override fun invoke(target: ProfileFragment) {
        target.notifyAddressChanged(address)
    }
}

/**
 * The change-password option opens its dialog; it is ChangePasswordDialogAction.
 */
typealias ProfileChangePasswordCallback = ChangePasswordDialogAction

/**
 * Saving an address for the user: a new one joins the list, an edited one is refreshed; a failure
 * offers a retry.
 */
class ProfileSaveAddressSubscriber(val presenter: ProfilePresenter, val address: Address, private val isNew: Boolean) : OnNextSubscriber<AddAddressResponse>() {
    override fun onNext(response: AddAddressResponse) {
        if ("success" == response.status) {
            // The saved address from the server, or the one sent when data is missing, goes to
            // ProfileSaveAddressAction: code 0 for a new address, 1 for an edit.
            ProfileSaveAddressAction(if (isNew) 0 else 1, this)(response.data ?: address)
        } else {
            // A refusal shows the server's message, or generic_error when there is none, as a long
            // toast.
            presenter.runOnUi { Toast.makeText(it.context, response.message ?: it.getString(R.string.generic_error), Toast.LENGTH_LONG).show() }
        }
    }

    override fun onCompleted() {
        // Runs only when the request completes; the error path below hides the loading state
        // without this action.
        presenter.runOnUi(SaveAddressCompletedAction)
        presenter.hideLoading()
    }

    override fun onError(e: Throwable) {
        presenter.hideLoading()
        presenter.runOnUi(SaveAddressErrorAction(this, e))
    }
}

class SaveAddressErrorAction(val subscriber: ProfileSaveAddressSubscriber, private val error: Throwable) : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        // Passes itself, and with it the subscriber holding the address, to
        // SaveAddressErrorRunnable as the retry.
        fragment.showConnectionError(error, SaveAddressErrorRunnable(this))
    }
}

/**
 * Asks to confirm removing an address.
 */
class RemoveAddressAction(val presenter: ProfilePresenter, val address: Address) : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        // context!! throws if the fragment is detached; the yes listener holds this action, and
        // with it the presenter and the address to remove.
        AlertDialog.Builder(fragment.context!!, R.style.DeliveryAlertDialog)
                .setMessage(R.string.remove_address_confirmation)
                .setPositiveButton(R.string.yes, RemoveAddressConfirmListener(this))
                .setNegativeButton(R.string.no, DismissRemoveAddressListener)
                .show()
    }
}

/**
 * Removing an address of the user; a failure offers a retry.
 */
class RemoveAddressSubscriber(val presenter: ProfilePresenter, val address: Address) : OnNextSubscriber<BasicResponse>() {
    override fun onNext(response: BasicResponse) {
        // A refused removal keeps the address and passes the response to ProfileFragmentAction
        // with code 1.
        if ("success" == response.statusString) presenter.onAddressRemoved(address)
        else presenter.runOnUi(ProfileFragmentAction(1, response))
    }

    override fun onCompleted() {
        presenter.hideLoading()
    }

    override fun onError(e: Throwable) {
        presenter.hideLoading()
        // A failed request hides the loading state and offers a retry through RemoveAddressInner.
        presenter.runOnUi(RemoveAddressInner(this, e))
    }
}

class RemoveAddressInner(val subscriber: RemoveAddressSubscriber, private val error: Throwable) : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        fragment.showConnectionError(error, RemoveAddressRunnable(this))
    }
}

/**
 * Takes the removed address' row out of the list.
 */
class `ProfilePresenter$onRemoveAddress$$inlined$let$lambda$1`(@JvmField val `val$f`: Address)

/**
 * The edit dialog of an address: its number and complement.
 */
class EditAddressDialogAction(private val presenter: ProfilePresenter, private val address: Address) : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        // With no activity the fragment is detached, so no dialog is shown.
        val activity = fragment.activity ?: return
        val layout = activity.layoutInflater.inflate(R.layout.dialog_edit_address, null, false)
        // The fields start with the address' current number and complement.
        layout.findViewById<EditText>(R.id.number).setText(address.number)
        layout.findViewById<EditText>(R.id.complement).setText(address.complement)
        val dialog = AlertDialog.Builder(activity, R.style.DeliveryAlertDialog)
                .setView(layout)
                .setPositiveButton(R.string.ok, CancelOptionListener.NO_OP)
                .setNegativeButton(R.string.cancel, CancelOptionListener.CANCEL)
                .create()
        dialog.show()
        // getButton returns the button only after show; clicks() sets its own click listener on
        // it, replacing the dialog's, so the dialog stays open until saveAddress dismisses it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).clicks().subscribe(EditAddressClick(presenter, layout, dialog, address))
    }
}

/**
 * Removing a saved card.
 */
class RemoveCardSubscriber(val presenter: ProfilePresenter, private val card: Card) : OnNextSubscriber<BasicResponse>() {
    override fun onNext(response: BasicResponse) {
        // The card row goes only on success, but a message built from the response is shown either
        // way.
        if ("success" == response.statusString) presenter.runOnUi(RemoveCardFromFragment(card))
        presenter.runOnUi(ShowRemoveCardMessage(response))
    }

    override fun onCompleted() {
        presenter.hideLoading()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.hideLoading()
        presenter.runOnUi(ShowGenericErrorToast)
    }
}

/**
 * The opt-outs the user has now, offered in a dialog.
 */
class OptOutsSubscriber(val presenter: ProfilePresenter) : OnNextSubscriber<UserOptoutsResponse>() {
    override fun onNext(response: UserOptoutsResponse) {
        // Needs both a success status and data; anything else passes the response to
        // OptoutsMessageAction.
        if ("success" == response.status && response.data != null) presenter.runOnUi(ProfileOptOutAction(presenter, response))
        else presenter.runOnUi(OptoutsMessageAction(response))
    }

    override fun onCompleted() {
        presenter.hideLoading()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // The error runnable runs at once, then the generic toast shows.
        ChangeOptoutsErrorRunnable(presenter).run()
        presenter.runOnUi(ShowGenericErrorToast)
    }
}

/**
 * The opt-out dialog: promotional e-mails and notifications, checked when active.
 */
class ProfileOptOutAction(val presenter: ProfilePresenter, private val response: UserOptoutsResponse) : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        val data = response.data ?: return
        // A null active flag counts as unchecked; the order, e-mail then notifications, matches
        // the indexes applyOptOut reads.
        val checked = booleanArrayOf(data.emailActive == true, data.notificationActive == true)
        val items = arrayOf(fragment.getString(R.string.promotional_emails), fragment.getString(R.string.notifications))
        // The list, its checked listener and the confirm listener all share one checked array.
        AlertDialog.Builder(fragment.context!!, R.style.DeliveryAlertDialog)
                .setMultiChoiceItems(items, checked, OptOutCheckedListener(checked))
                .setPositiveButton(R.string.ok, OptOutConfirmListener(this, checked))
                .setNegativeButton(R.string.cancel, DismissOptOutListener)
                .show()
    }
}

/**
 * Sending the opt-out choices; a failure offers a retry.
 */
class PreferencesSubscriber(val presenter: ProfilePresenter, val action: Map<String, Any>) : OnNextSubscriber<BasicResponse>() {
    /**
     * The last error, stored in onError next to the preferences map.
     */
    var throwable: Throwable? = null

    override fun onNext(response: BasicResponse) {
        // A success shows PreferencesChanged; any other status passes the response to
        // PreferencesResponse.
        presenter.runOnUi(if ("success" == response.statusString) PreferencesChanged else PreferencesResponse(response))
    }

    override fun onCompleted() {
        presenter.hideLoading()
    }

    override fun onError(e: Throwable) {
        throwable = e
        presenter.hideLoading()
        presenter.runOnUi(PreferencesOnError(this, e))
    }
}

class PreferencesOnError(val subscriber: PreferencesSubscriber, val throwable: Throwable) : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        // Passes itself, and with it the subscriber holding the preferences, to
        // PreferencesErrorRunnable as the retry.
        fragment.showConnectionError(throwable, PreferencesErrorRunnable(this))
    }
}

/**
 * Changing the password: a confirmation or the generic error.
 */
class ChangePasswordSubscriber(val presenter: ProfilePresenter) : OnNextSubscriber<BasicResponse>() {
    override fun onNext(response: BasicResponse) {
        // Any non-success status shows the same error as a failed request.
        presenter.runOnUi(if ("success" == response.statusString) ChangePasswordSuccess else ChangePasswordError)
    }

    override fun onCompleted() {
        presenter.hideLoading()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.hideLoading()
        presenter.runOnUi(ChangePasswordError)
    }
}

/**
 * An address whose row is refreshed after the user's address changed.
 */
class ChangeAddressLambda(val address: Address)

/**
 * Changing the user's address on the server; the answer refreshes the address' row.
 */
class ChangeAddressSubscriber(val presenter: ProfilePresenter, val user: com.ellenia.direto.model.entity.User, val address: Address) : OnNextSubscriber<BasicResponse>() {
    /**
     * The last answer, stored in onNext before it is passed on.
     */
    var response: BasicResponse? = null

    override fun onNext(value: BasicResponse) {
        response = value
        // Every answer, success or not, goes on to changeAddress.
        presenter.changeAddress(value, user, address)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.runOnUi(ChangeAddressInner(this, e))
    }
}

/**
 * A failed address change, shown with a retry.
 */
class ChangeAddressInner(val subscriber: ChangeAddressSubscriber, private val error: Throwable) : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        fragment.showConnectionError(error, ChangeAddressInnerRunnable(this))
    }
}
