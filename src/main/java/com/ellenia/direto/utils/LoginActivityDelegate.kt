/*
 * Drives the Play services Credentials API for a login screen. requestCredentialHint connects a
 * client and asks for a stored credential, saveCredential stores one after login, and
 * clearCredentials disables auto sign-in. Results reach the view through LoginActivityInterface
 * calls, and reach credentialListeners through setCredential. That happens either directly from
 * the request callback or later through onActivityResult, when a chooser was shown under request
 * code 10. The view must be a FragmentActivity because every client is built on it. Clients are
 * kept in fields so disconnectClients can release them.
 */
package com.ellenia.direto.utils

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.interfaces.CredentialListener
import com.ellenia.direto.interfaces.LoginActivityInterface
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import timber.log.Timber

class LoginActivityDelegate(private val loginView: LoginActivityInterface) {

    companion object {
        /**
         * Shared by all instances. When false, requestCredentialHint returns before any client is
         * built.
         */
        var loginDialogEnabled = true
    }

    var savedCredential: Credential? = null
    private var hintClient: GoogleApiClient? = null
    private var saveClient: GoogleApiClient? = null
    private var deleteClient: GoogleApiClient? = null
    val credentialListeners = arrayListOf<CredentialListener>()
    /**
     * Lazy, so the application is asked only once and the answer is reused by every later check.
     */
    private val playServicesAvailable by lazy {
        DeliveryApplication.getInstance().isPlayServicesAvailable()
    }

    fun saveCredential(credential: Credential) {
        // Without Play services there is nothing to save, so only the keyboard is hidden.
        if (!isPlayServicesAvailable()) {
            loginView.hideKeyboard()
            return
        }
        // The client is auto-managed with id 2, tying its connection to the activity lifecycle.
        // The hint client uses id 1, so the two auto-managed clients on the same activity stay
        // distinct.
        saveClient = GoogleApiClient.Builder(loginView as FragmentActivity)
                .enableAutoManage(loginView, 2,
                        GoogleApiClient.OnConnectionFailedListener {
                            loginView.hideKeyboard()
                        })
                .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                    override fun onConnectionSuspended(i: Int) {
                        loginView.hideKeyboard()
                    }

                    override fun onConnected(bundle: Bundle?) {
                        Auth.CredentialsApi
                                .save(saveClient, credential)
                                .setResultCallback(ResultCallback { status ->
                                    val success = status.status
                                    // A failed save that has a resolution shows the system dialog
                                    // under request code 11.
                                    if (!success.isSuccess) {
                                        if (success.hasResolution()) {
                                            try {
                                                success.startResolutionForResult(loginView as Activity, 11)
                                            } catch (e: IntentSender.SendIntentException) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }

                                    // Runs after every save outcome: success, failure, or a
                                    // started resolution.
                                    loginView.hideKeyboard()
                                })
                    }
                })
                .addApi(Auth.CREDENTIALS_API)
                .build()
    }

    fun requestCredentialHint() {
        // Fails before anything else when the view cannot host an auto-managed client.
        if (loginView !is FragmentActivity)
            throw IllegalArgumentException("LoginActivityInterface must be a FragmentActivity")
        loginView.setLoading(loginView.isLoading())

        if (!isPlayServicesAvailable() || !loginDialogEnabled) {
            Timber.d("nem tem")
            return
        }
        // Loading is shown only when auto login is not possible. In that same case onConnected
        // goes on to request a credential.
        loginView.setLoading(!loginView.canAutoLogin())

        try {
            hintClient = GoogleApiClient.Builder(loginView)
                    .enableAutoManage(loginView, 1,
                            GoogleApiClient.OnConnectionFailedListener {
                            })
                    .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                        override fun onConnectionSuspended(i: Int) {
                        }

                        override fun onConnected(bundle: Bundle?) {
                            // With auto login available, no credential request is made and the
                            // buttons stay as they are.
                            if (loginView.canAutoLogin()) return
                            loginView.setButtonsEnabled(true)
                            // Password credentials are supported. setAccountTypes is called with
                            // no account types.
                            val hintRequest = CredentialRequest.Builder()
                                    .setPasswordLoginSupported(true)
                                    .setAccountTypes()
                                    .build()
                            Auth.CredentialsApi.request(hintClient, hintRequest).setResultCallback(ResultCallback { credentialResult ->
                                val onActivityResultRequestCodeForSaving = 10
                                val status = credentialResult.status
                                // A single stored credential arrives directly here, is passed to
                                // the listeners, and loading ends.
                                if (status.isSuccess) {
                                    val credentialHintResult = credentialResult.credential
                                    setCredential(credentialHintResult)
                                    loginView.setLoading(false)
                                } else {
                                    // Otherwise the user may have to pick a credential. The
                                    // chooser result comes back through onActivityResult with code
                                    // 10, which ends loading there.
                                    if (credentialResult.status.hasResolution()) {
                                        try {
                                            credentialResult.status.startResolutionForResult((loginView as Activity?)!!, onActivityResultRequestCodeForSaving)
                                        } catch (e: IntentSender.SendIntentException) {
                                            Timber.e(e, "could not resolve")
                                            loginView.setLoading(false)
                                        }

                                    } else {
                                        // With no resolution there is nothing to show, so loading
                                        // is ended here.
                                        Timber.e(Throwable(), "no resolution available")
                                        loginView.setLoading(false)
                                    }
                                }
                            })
                        }
                    })
                    .addApi(Auth.CREDENTIALS_API)
                    .build()
        } catch (e: IllegalStateException) {
            // An IllegalStateException while building the client is logged and ignored, leaving
            // hintClient as it was.
            Timber.d(e, "")
        }

    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the chooser code 10 from requestCredentialHint is handled. Codes 11 and 12, from
        // saving and from disabling auto sign-in, fall through.
        if (requestCode == 10) {
            loginView.setLoading(false)

            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the chosen credential is read from the intent extra under
                // Credential.EXTRA_KEY.
                val credential: Credential = data!!.getParcelableExtra(Credential.EXTRA_KEY)
                setCredential(credential)
            }
        }
    }

    fun setCredential(credential: Credential?) {
        savedCredential = credential
        // Passing null clears savedCredential without notifying any listener.
        if (credential != null && credentialListeners.isNotEmpty()) {
            for (credentialListener in credentialListeners) {
                credentialListener.onCredentialRetrieved(savedCredential)
            }
        }

    }

    fun clearCredentials(callback: () -> Unit) {
        // Empties the listener list so that a late result reaches no listener from the previous
        // session.
        credentialListeners.removeAll(credentialListeners)
        disconnectClients()
        savedCredential = null

        if (isPlayServicesAvailable()) {
            // This client is not auto-managed, so it must be connected explicitly after it is
            // built.
            deleteClient = GoogleApiClient.Builder(loginView as FragmentActivity)
                    .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                        override fun onConnectionSuspended(i: Int) {}

                        override fun onConnected(bundle: Bundle?) {
                            Auth.CredentialsApi
                                    .disableAutoSignIn(deleteClient)
                                    .setResultCallback(ResultCallback { status ->
                                        callback()
                                        val success = status.status
                                        if (!success.isSuccess) {
                                            if (success.hasResolution()) {
                                                try {
                                                    // A failed disable that has a resolution shows the
                                                    // system dialog under request code 12.
                                                    success.startResolutionForResult(loginView as Activity, 12)
                                                } catch (e: IntentSender.SendIntentException) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        }
                                    })
                        }
                    })
                    .addApi(Auth.CREDENTIALS_API)
                    .build()

            deleteClient!!.connect()
        } else {
            // Without Play services there is nothing to disable, so the caller continues at once.
            callback()
        }

    }

    fun disconnectClients() {
        // The hint client is auto-managed, so it must stop auto-management before it is
        // disconnected by hand. Unconnected clients are skipped.
        if (hintClient != null && hintClient!!.isConnected) {
            hintClient!!.stopAutoManage(loginView as FragmentActivity)
            hintClient!!.disconnect()
        }
        if (deleteClient != null && deleteClient!!.isConnected)
            deleteClient!!.disconnect()
    }

    fun isPlayServicesAvailable(): Boolean {
        return playServicesAvailable
    }
}
