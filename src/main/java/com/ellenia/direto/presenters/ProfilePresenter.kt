/*
 * Drives the profile screen through the app component's repositories and the web service. onCreate
 * wires the repositories, observes the current user and the store's colour, then starts the user,
 * address and card requests. Each request goes through AppUtils.subscribeOnDefault to a subscriber
 * class such as LoadUserSubscriber, which calls back into the presenter (onUserLoaded,
 * onAddressesLoaded, onCardsLoaded, onAddressRemoved) and hides the loading state. The presenter
 * holds user, addresses and cards as the data the view shows, and every view change goes through
 * runOnUi as a function object. All subscriptions share one CompositeSubscription that onDestroy
 * clears.
 */
package com.ellenia.direto.presenters

import android.content.DialogInterface
import android.os.Bundle
import android.support.design.widget.TextInputLayout
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.EditText
import app.util.AppUtils
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.`$$AutoValue_Card`
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.direto.model.wrapper.UserAddressesResponse
import com.ellenia.direto.model.wrapper.UserCardsResponse
import com.ellenia.direto.model.wrapper.UserOptoutsResponse
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.CachedLiveData
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.utils.ValidationUtil
import rx.Subscription
import unnamed.ProfileFragmentAction
import rx.subscriptions.CompositeSubscription

/**
 * Presenter of the profile tab: the user's details, saved addresses and cards, the password, the
 * promotional e-mail and notification opt-outs, and logging out.
 */
class ProfilePresenter : SimplePresenter<ProfileFragment>() {

    lateinit var userRepository: UserRepository
    lateinit var addressRepository: AddressRepository
    lateinit var storeRepository: StoreRepository

    /**
     * Starts as an empty User; onUserLoaded replaces it and updateUserInfo swaps in an edited
     * copy.
     */
    var user: User = User()
    /**
     * Edited in place: cleared and refilled on every load, appended to when an address is added,
     * shrunk when one is removed.
     */
    val addresses = ArrayList<Address>()
    /**
     * Replaced as a whole by onCardsLoaded, never edited item by item.
     */
    var cards: List<Card> = emptyList()
    private val subscriptions = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = DeliveryApplication.getInstance().appComponent as DaggerAppComponent
        // The repositories come first because the observers and the requests below read them, the
        // auth token included.
        userRepository = component.userRepositoryProvider.get()
        addressRepository = component.addressRepositoryProvider.get()
        storeRepository = component.storeRepositoryProvider.get()
        super.onCreate(savedInstanceState)

        // Observed with the presenter as lifecycle owner, so the observer stops once that
        // lifecycle is destroyed.
        userRepository.currentUser.observe(this, UserChangedObserver(this))
        CachedLiveData(storeRepository.getBasicStore(storeId())).observe(this, StoreColorObserver(this))
        // Each of the requests below shows the loading state itself before it starts.
        runOnUi(LoadOptions)
        loadUser()
        loadAddresses()
        reloadCards()
    }

    /**
     * Read from preferences on every call; 0 when no store id is stored.
     */
    fun storeId(): Long = AppPreferences.getInstance().getLong("store_id", 0L)

    /**
     * The encoded brand and store are read on every request, so a change in preferences applies to
     * the next call.
     */
    private fun brand() = AppPreferences.getInstance().getBrandEncoded(app)

    private fun store() = AppPreferences.getInstance().getStoreEncoded(app)

    fun hideLoading() {
        runOnUi(HideProfileLoadingAction())
    }

    /**
     * The user's details from the server replace the stored ones.
     */
    fun loadUser() {
        showLoadingOnRequest()
        subscriptions.add(AppUtils.subscribeOnDefault(app.webservices.retrieveUser(brand(), store(), userRepository.authToken))
                .subscribe(LoadUserSubscriber(this)))
    }

    /**
     * Kept in memory for the later copy in updateUserInfo and saved through the repository.
     */
    fun onUserLoaded(user: User) {
        this.user = user
        userRepository.saveUser(user)
    }

    fun loadAddresses() {
        showLoadingOnRequest()
        subscriptions.add(AppUtils.subscribeOnDefault(app.webservices.userAddresses(brand(), store(), userRepository.authToken))
                .subscribe(LoadAddressesSubscriber(this)))
    }

    /**
     * The user's addresses, with the one selected for the store marked.
     */
    fun onAddressesLoaded(response: UserAddressesResponse) {
        // Cleared before refilling so a reload does not duplicate rows; a response with no
        // addresses leaves the list empty.
        addresses.clear()
        response.data?.addresses()?.let { addresses.addAll(it) }
        // The store's selected address is read through CachedLiveData and handed, together with
        // the response, to AddressChangedObserver.
        CachedLiveData(addressRepository.observeAddress(storeId())).observe(this, AddressChangedObserver(this, response))
    }

    fun showAddressesError() {
        runOnUi(ShowGenericErrorToast)
    }

    fun reloadCards() {
        showLoadingOnRequest()
        subscriptions.add(AppUtils.subscribeOnDefault(app.webservices.userCards(brand(), store(), userRepository.authToken))
                .subscribe(LoadCardsSubscriber(this)))
    }

    fun onCardsLoaded(cards: List<Card>) {
        this.cards = cards
        runOnUi(CardsLoaded(cards))
    }

    fun onClickAddress(address: Address) {
        runOnUi(ClickAddressAction(this, address))
    }

    /**
     * Use the address: it becomes the store's selected address.
     */
    fun onFirstAddressOption(address: Address) {
        // Saved with a timestamp for the current store; the value the callback receives is what
        // the view marks as selected.
        addressRepository.saveAddressWithTimestamp(address, storeId()) { runOnUi(SelectAddressAction(it)) }
    }

    /**
     * Edit the address: its complement and number are asked again.
     */
    fun onSecondAddressOption(address: Address) {
        runOnUi(EditAddressDialogAction(this, address))
    }

    /**
     * Remove the address, after a confirmation.
     */
    fun onThirdAddressOption(address: Address) {
        runOnUi(RemoveAddressAction(this, address))
    }

    fun onAddAddressClick() {
        runOnUi(ProfileAddNewAddressCallback)
    }

    /**
     * A new address from the address screen, which has already saved it for the user, joins the
     * list.
     */
    fun onAddressResult(address: Address) {
        // Appended at the end of the list, and the view then marks it selected.
        addresses.add(address)
        runOnUi(ProfileAddressAddedCallback(address))
    }

    /**
     * The edit dialog's save: the number and complement typed replace the address', which is saved.
     */
    fun saveAddress(view: View, dialog: AlertDialog, address: Address) {
        // Both fields are read before the dialog closes; a copy is saved, so the Address in the
        // list is not changed here, and an edit always goes as an existing address.
        val number = view.findViewById<EditText>(R.id.number).text.toString()
        val complement = view.findViewById<EditText>(R.id.complement).text.toString()
        dialog.dismiss()
        saveUserAddress(address.copy(number = number, complement = complement), false)
    }

    fun retrySaveAddress(address: Address) {
        // A null id marks the address as new, so the retry takes the add path of
        // ProfileSaveAddressSubscriber.
        saveUserAddress(address, address.id == null)
    }

    private fun saveUserAddress(address: Address, isNew: Boolean) {
        showLoadingOnRequest()
        // The address is sent as the map from toPrefixedMap(null); the subscriber keeps the
        // address and isNew to update the list once the answer comes.
        subscriptions.add(AppUtils.subscribeOnDefault(app.webservices.saveUserAddress(brand(), store(), userRepository.authToken, address.toPrefixedMap(null)))
                .subscribe(ProfileSaveAddressSubscriber(this, address, isNew)))
    }

    fun deleteAddress(address: Address) {
        removeAddress(address)
    }

    fun removeAddress(address: Address) {
        showLoadingOnRequest()
        // The id goes as text, and RemoveAddressSubscriber keeps the address to drop it from the
        // list on success.
        subscriptions.add(AppUtils.subscribeOnDefault(app.webservices.removeUserAddress(brand(), store(), userRepository.authToken, address.id.toString()))
                .subscribe(RemoveAddressSubscriber(this, address)))
    }

    fun onAddressRemoved(address: Address) {
        // The first Address equal to the given one is removed, then the view drops its row.
        addresses.remove(address)
        runOnUi(ProfileFragmentAction(0, `ProfilePresenter$onRemoveAddress$$inlined$let$lambda$1`(address)))
    }

    /**
     * The user's address was changed on the server: its row is refreshed.
     */
    fun changeAddress(response: BasicResponse?, user: User, address: Address) {
        runOnUi(ChangeAddressNotify(ChangeAddressLambda(address)))
    }

    fun selectCreditCard(card: Card?) {
        // A null card stands for the add-card entry and opens the card details; a real card opens
        // its options dialog.
        if (card == null) onAddCardClick() else runOnUi(CardOptionsDialogAction(this, card))
    }

    fun onAddCardClick() {
        runOnUi(OpenCardDetailsAction)
    }

    fun onManageCardsClick() {
        // The manage option opens the opt-out dialog, not a card screen.
        updateOptOuts()
    }

    fun removeCard(card: Card?) {
        // A null card does nothing; the id comes from a cast to `$$AutoValue_Card`, which throws
        // for any other Card type.
        val card = card ?: return
        showLoadingOnRequest()
        subscriptions.add(AppUtils.subscribeOnDefault(app.webservices.removeUserCard(brand(), store(), userRepository.authToken, (card as `$$AutoValue_Card`).id.toString()))
                .subscribe(RemoveCardSubscriber(this, card)))
    }

    /**
     * The opt-outs the user has now, shown in a dialog to change.
     */
    fun updateOptOuts() {
        showLoadingOnRequest()
        subscriptions.add(AppUtils.subscribeOnDefault(app.webservices.userOptouts(brand(), store(), userRepository.authToken))
                .subscribe(OptOutsSubscriber(this)))
    }

    /**
     * Sends the e-mail and notification choices of the opt-out dialog.
     */
    fun applyOptOut(dialog: DialogInterface, checked: BooleanArray) {
        dialog.dismiss()
        val preferences = HashMap<String, Any>()
        // Index 0 is the e-mail choice and index 1 the notification choice, the order in which
        // ProfileOptOutAction builds its items; an array shorter than two throws.
        preferences["email_active"] = checked[0]
        preferences["notification_active"] = checked[1]
        changePreferences(null, preferences)
    }

    fun changePreferences(throwable: Throwable?, preferences: Map<String, Any>) {
        showLoadingOnRequest()
        // The same preferences map goes to the request and to PreferencesSubscriber, which keeps
        // it.
        subscriptions.add(AppUtils.subscribeOnDefault(app.webservices.changeOptouts(brand(), store(), userRepository.authToken, preferences))
                .subscribe(PreferencesSubscriber(this, preferences)))
    }

    /**
     * The change-password dialog's save: the new password needs six characters and the same
     * confirmation.
     */
    fun confirmPasswordChange(view: View, dialog: AlertDialog) {
        val current = view.findViewById<EditText>(R.id.current_password_text).text.toString()
        val newPassword = view.findViewById<EditText>(R.id.new_password_text).text.toString()
        val confirmation = view.findViewById<EditText>(R.id.confirm_password_text).text.toString()
        val newInput = view.findViewById<TextInputLayout>(R.id.new_password_text_input)
        val confirmInput = view.findViewById<TextInputLayout>(R.id.confirm_password_text_input)
        // Both errors are cleared first so a message from an earlier try does not stay; the checks
        // stop at the first failure.
        newInput.error = ""
        confirmInput.error = ""
        if (!ValidationUtil.isValidPassword(newPassword)) {
            newInput.error = app.getString(R.string.short_password)
            return
        }
        // Example: new "abc123" with confirmation "abc124" puts the error on the confirmation
        // field and leaves the dialog open.
        if (newPassword != confirmation) {
            confirmInput.error = app.getString(R.string.invalid_repeat_password)
            return
        }
        // The dialog closes only after both checks pass, so a failed check keeps it open with the
        // typed text.
        dialog.dismiss()
        val params = HashMap<String, String>()
        // The current password is sent as typed and is not checked here.
        params["current_password"] = current
        params["password"] = newPassword
        params["password_confirmation"] = confirmation
        showLoadingOnRequest()
        subscriptions.add(AppUtils.subscribeOnDefault(app.webservices.changePassword(brand(), store(), userRepository.authToken, params))
                .subscribe(ChangePasswordSubscriber(this)))
    }

    /**
     * A detail typed in the profile is sent; the answer updates the stored user.
     */
    fun onSaveUserInfo(values: ProfileAdapter.UserInfoValues) {
        val map = HashMap<String, Any?>()
        // Only the field matching the type goes into the map, PHONE under the key tel1; any other
        // type sends an empty map.
        when (values.type) {
            ProfileAdapter.UserInfoTypes.NAME -> map["name"] = values.value
            ProfileAdapter.UserInfoTypes.DOCUMENT -> map["document"] = values.value
            ProfileAdapter.UserInfoTypes.PHONE -> map["tel1"] = values.value
            ProfileAdapter.UserInfoTypes.EMAIL -> map["email"] = values.value
            else -> {}
        }
        // Unlike the other requests, this one shows no loading state.
        subscriptions.add(AppUtils.subscribeOnDefault(app.webservices.saveUserInfo(brand(), store(), userRepository.authToken, map))
                .subscribe(SaveUserInfoSubscriber(this, values, map)))
    }

    fun updateUserInfo(name: String?, document: String?, phone: String?, email: String?) {
        // The copy takes the new document, phone and e-mail, and fullName is set on that copy; the
        // repository gets empty strings wherever a value is null.
        user = user.copy(document = document, telephone = phone, email = email).apply { fullName = name }
        userRepository.setLoggedUserInfo(name ?: "", document ?: "", phone ?: "", email ?: "")
    }

    fun logout() {
        runOnUi(Logout)
    }

    private fun showLoadingOnRequest() {
        runOnUi(ChangeOptoutsShowLoading())
    }

    override fun onDestroy() {
        // Cleared before super so every pending request is unsubscribed and no answer reaches a
        // destroyed presenter.
        subscriptions.clear()
        super.onDestroy()
    }
}
