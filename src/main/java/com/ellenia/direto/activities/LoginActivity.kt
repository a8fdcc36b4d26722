/*
 * Hosts the authentication fragment and hands credential work to a LoginActivityDelegate that is
 * built in onCreate and disconnected in onDestroy. Most interface callbacks forward straight to
 * that delegate. Two Icepick-saved flags survive recreation and answer canAutoLogin and isLoading.
 * Fragments get a credential directly if the delegate already holds one. Otherwise their listeners
 * are queued on the delegate.
 */
package com.ellenia.direto.activities

import android.content.Intent
import android.os.Bundle
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.fragments.AuthenticationFragment
import com.ellenia.direto.interfaces.CredentialListener
import com.ellenia.direto.interfaces.LoginActivityInterface
import com.ellenia.direto.utils.LoginActivityDelegate
import com.google.android.gms.auth.api.credentials.Credential
import icepick.State

class LoginActivity : DeliveryActivity(), LoginActivityInterface {

    /**
     * Assigned in onCreate, so any callback that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mLoginActivityDelegate: LoginActivityDelegate

    @JvmField @State var alreadyShowedGoogleLoginDialog = false
    @JvmField @State var mIsLoading = false

    override fun onCredentialRetrieved(credential: Credential) {
        mLoginActivityDelegate.saveCredential(credential)
    }

    override fun setButtonsEnabled(value: Boolean) {
        alreadyShowedGoogleLoginDialog = value
    }

    override fun showProgress() {
        mLoginActivityDelegate.requestCredentialHint()
    }

    override fun hideKeyboard() {
        finish()
    }

    override fun onLoginSuccess() {
        mLoginActivityDelegate.clearCredentials {}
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoginActivityDelegate = LoginActivityDelegate(this)
    }

    override fun onDestroy() {
        // The delegate releases its clients before super.onDestroy, while the activity is still
        // alive.
        mLoginActivityDelegate.disconnectClients()
        super.onDestroy()
    }

    override fun getFragmentName(): String {
        return AuthenticationFragment::class.java.name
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
            this.mLoginActivityDelegate.credentialListeners.add(credentialListener)
        }
    }

    override fun setLoading(mIsLoading: Boolean) {
        // The flag is stored first, so isLoading reflects the new value even if the cast below
        // throws because mainFragment is not an AuthenticationFragment.
        this.mIsLoading = mIsLoading
        if(mIsLoading){
            (mainFragment as AuthenticationFragment).hideLoading()
        }else{
            (mainFragment as AuthenticationFragment).showLoading()
        }
    }
}
