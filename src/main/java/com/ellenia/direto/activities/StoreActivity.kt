/*
 * Hosts StoreParentFragment and hands credential retrieval, hints and clearing to a
 * LoginActivityDelegate that is built in onCreate and released in onDestroy. Two Icepick-saved
 * flags back canAutoLogin and isLoading. On a login-success callback it asks the delegate to clear
 * credentials. Its cleanup block then works through the store fragment's presenter: it sends a
 * server logout and wipes local user, address, cart, purchase-history and invoice data. It also
 * observes the store's cart again. Loading changes go to an AuthenticationFragment nested inside
 * the store fragment, if there is one.
 */
package com.ellenia.direto.activities

import android.content.Intent
import android.os.Bundle
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.AuthenticationFragment
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.interfaces.CredentialListener
import com.ellenia.direto.interfaces.LoginActivityInterface
import com.ellenia.direto.presenters.StoreParentPresenter
import com.ellenia.direto.repositories.clearAllCarts
import com.ellenia.direto.utils.LoginActivityDelegate
import com.ellenia.direto.utils.OnNextSubscriber
import app.util.AppUtils
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.credentials.Credential
import icepick.State

class StoreActivity : DeliveryActivity(), LoginActivityInterface {

    override fun onCredentialRetrieved(credential: Credential) {
        mLoginActivityDelegate.saveCredential(credential)
    }

    override fun setButtonsEnabled(value: Boolean) {
        alreadyShowedGoogleLoginDialog = value
    }

    override fun showProgress() {
        mLoginActivityDelegate.requestCredentialHint()
    }

    override fun onLoginSuccess() {
        // The cleanup below is passed to the delegate as the block for its clearCredentials call.
        mLoginActivityDelegate.clearCredentials {
            // Logs out through the store's presenter and clears the local user data
            val storeParentPresenter = (supportFragmentManager.fragments.first { it is StoreParentFragment } as StoreParentFragment).presenter as StoreParentPresenter
            // The lookup above throws NoSuchElementException if no StoreParentFragment is
            // attached. A new server logout starts only when there is no stored subscription or
            // the stored one is already unsubscribed, so repeated calls do not stack requests.
            val subscription = storeParentPresenter.textSubscription
            if (subscription == null || subscription.isUnsubscribed()) {
                // The brand, the store address and the auth token are read here, before
                // mUserRepository.logout runs below. store!! throws if the presenter has no store.
                val `object` = storeParentPresenter.webservices.logout(storeParentPresenter.appPreferences.getBrandEncoded(storeParentPresenter.app), storeParentPresenter.store!!.getAddress(), storeParentPresenter.mUserRepository.authToken)
                val storeParentPresenterOnLogout = AppUtils.subscribeOnDefault(`object`).subscribe(object : OnNextSubscriber<Any?>() {
                    override fun onNext(`object`: Any?) {
                    }
                })
                // Kept on the presenter so a later call can see this request is still active. The
                // response itself is ignored.
                storeParentPresenter.textSubscription = storeParentPresenterOnLogout
            }

            // Local cleanup runs at once and does not wait for the server logout to finish.
            storeParentPresenter.mUserRepository.logout(null)

            // Also ends the Facebook SDK login session.
            LoginManager.getInstance().logOut()
            storeParentPresenter.mAddressRepository.deleteAll(null)

            storeParentPresenter.mCartRepository.clearAllCarts()

            storeParentPresenter.purchaseHistoryRepository.deleteAllPurchaseHistory(null)

            storeParentPresenter.mInvoiceRepository.deleteAll(null)

            val store = storeParentPresenter.store!!

            // Observes the cart again for the current store after all carts were cleared.
            storeParentPresenter.observeCart(store)
        }
    }

    override fun hideKeyboard() {

    }

    override fun canAutoLogin(): Boolean {
        return alreadyShowedGoogleLoginDialog
    }

    override fun isLoading(): Boolean {
        return mIsLoading
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the delegate after the base class has handled it.
        mLoginActivityDelegate.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Assigned in onCreate, so any callback that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mLoginActivityDelegate: LoginActivityDelegate

    @JvmField @State var alreadyShowedGoogleLoginDialog = false
    @JvmField @State var mIsLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        val repository = (DeliveryApplication.getInstance().getAppComponent() as DaggerAppComponent).userRepositoryProvider.get()

        super.onCreate(savedInstanceState)
        mLoginActivityDelegate = LoginActivityDelegate(this)
    }

    override fun onDestroy() {
        mLoginActivityDelegate.disconnectClients()
        // The delegate releases its clients before super.onDestroy, while the activity is still
        // alive.
        super.onDestroy()
    }

    override fun getFragmentName(): String {
        return StoreParentFragment::class.java.name
    }

    /**
     * Hands over the saved credential now, or queues the listener until one is retrieved.
     */
    override fun setCredentialListener(credentialListener: CredentialListener) {
        // Without Play Services the listener is dropped and never called.
        if (!mLoginActivityDelegate.isPlayServicesAvailable()) {
            return
        }
        val credential = mLoginActivityDelegate.savedCredential
        if (credential != null) {
            credentialListener.onCredentialRetrieved(credential)
        } else {
            mLoginActivityDelegate.credentialListeners.add(credentialListener)
        }
    }

    override fun setLoading(mIsLoading: Boolean) {
        // The flag is stored first. The fragment update below searches the store fragment's child
        // fragments and does nothing if either StoreParentFragment or a nested
        // AuthenticationFragment is missing.
        this.mIsLoading = mIsLoading
        if(mIsLoading){
            (supportFragmentManager.fragments.firstOrNull{it is StoreParentFragment}?.childFragmentManager?.fragments?.firstOrNull { it is AuthenticationFragment } as AuthenticationFragment?)?.hideLoading()
        }else{
            (supportFragmentManager.fragments.firstOrNull{it is StoreParentFragment}?.childFragmentManager?.fragments?.firstOrNull { it is AuthenticationFragment } as AuthenticationFragment?)?.showLoading()
        }
    }

}
