/*
 * Presenter behind the sign-up fragment: it tints the sign-up button with the store's secondary
 * color, sends sign-up and password-reset requests, and turns their responses into fragment
 * updates. Each UI change is wrapped in a (BaseView) -> Unit action that runs at once when a view
 * is attached, or is added to pendingActions when none is. Both requests first wait, through
 * whenStoreLoaded, for the first non-null store from the repository LiveData, because each request
 * sends that store's encoded name. onCreate must run before any request, since it assigns the
 * repositories and mStoreLiveData that whenStoreLoaded reads.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.app.ResourcesFlusher
import android.view.View
import android.widget.Toast
import app.util.AppUtils
import com.ellenia.direto.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.SignUpFragment
import com.ellenia.direto.interfaces.presenters.SignUpPresenterInterface
import com.ellenia.direto.interfaces.views.BaseView
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.wrapper.ResetPasswordResponse
import com.ellenia.direto.model.wrapper.SignUpResponse
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.google.android.gms.auth.api.credentials.Credential
import kotlinx.android.synthetic.main.fragment_sign_up.*
import rx.Subscriber
import rx.Subscription
import timber.log.Timber

class SignUpPresenter : SimplePresenter<SignUpFragment>(), SignUpPresenterInterface {

    /**
     * Kept so onDestroy can unsubscribe the request; each processSignUp call stores its new
     * subscription here.
     */
    var signUpSubscription: Subscription? = null
    /**
     * Nothing in this class assigns it, yet a successful sign-up reads it with !!, so it must be
     * set from outside before that response arrives.
     */
    var credential: Credential? = null

    var resetPasswordSubscription: Subscription? = null

    lateinit var mStoreRepository: StoreRepository
    lateinit var mUserRepository: UserRepository
    lateinit var mStoreLiveData: LiveData<BasicStore>

    /**
     * Assigned only by whenStoreLoaded, just before its callback runs.
     */
    private var currentStore: BasicStore? = null

    /**
     * The repositories are taken from the app component before super.onCreate and before the
     * LiveData is read, because both lateinit fields throw if read while unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val component = DeliveryApplication.getInstance().appComponent as DaggerAppComponent
        mUserRepository = component.userRepository.get()
        mStoreRepository = component.storeRepository.get()
        super.onCreate(savedInstanceState)

        mStoreLiveData = mStoreRepository.getBasicStores()

        // This observer stays registered, so every later store emission re-tints the button, not
        // just the first.
        mStoreLiveData.observe(this, Observer { s ->
            val action: (BaseView) -> Unit = { v ->
                val fragment = v as SignUpFragment
                val color = s?.secondaryColor ?: ""
                // Applies the store color to the sign-up button
                fragment.mSignUpButton?.let { button -> ResourcesFlusher.tint(button, ResourcesFlusher.parseColor(color)) }
            }
            // Runs the action now if a view is attached, otherwise queues it in pendingActions;
            // every UI update below follows the same pattern.
            view?.let(action) ?: pendingActions.add(action)
        })
    }

    fun whenStoreLoaded(onLoaded: () -> Unit) {
        // Each call adds a new observer, kept until the first non-null store (as the login page's
        // whenStoreIsLoaded). It sets currentStore before invoking onLoaded, which is what the
        // currentStore!! reads in the request callbacks rely on.
        mStoreLiveData.observe(this, object : Observer<BasicStore> {
            override fun onChanged(storeResponse: BasicStore?) {
                // Null emissions are ignored, so onLoaded waits until a store actually arrives.
                storeResponse?.let {
                    currentStore = storeResponse
                    onLoaded.invoke()
                    // Removing itself here makes onLoaded fire once per call, even if the store
                    // emits again later.
                    mStoreLiveData.removeObserver(this)
                }
            }
        })
    }

    /**
     * Unsubscribing before super.onDestroy stops either callback from queueing UI actions after
     * destruction.
     */
    override fun onDestroy() {
        signUpSubscription?.unsubscribe()
        signUpSubscription = null
        resetPasswordSubscription?.unsubscribe()
        resetPasswordSubscription = null
        super.onDestroy()
    }

    override fun processSignUp(name: String, document: String, email: String,
                               phone: String, password: String, confirmPassword: String) {
        // Loading is shown before waiting for the store, so the indicator covers that wait as well
        // as the request.
        val startAction: (BaseView) -> Unit = { v -> (v as SignUpFragment).showLoading() }
        view?.let(startAction) ?: pendingActions.add(startAction)

        whenStoreLoaded { ->
            signUpSubscription = AppUtils.subscribeOnDefault(DeliveryApplication.getInstance().webservices
                    .signUp(AppPreferences.getInstance().getBrandEncoded(app), currentStore!!.encodedName, name, document, email,
                            phone, password, confirmPassword, ResourcesFlusher.deviceName()))
                    .subscribe(object : Subscriber<SignUpResponse>() {
                        // The response is handled by onGotResponse; hiding the loading indicator
                        // is left to onCompleted.
                        override fun onNext(signUpResponse: SignUpResponse) {
                            onGotResponse(signUpResponse)
                        }

                        override fun onCompleted() {
                            val action: (BaseView) -> Unit = { v -> (v as SignUpFragment).hideLoading() }
                            view?.let(action) ?: pendingActions.add(action)
                        }

                        // On failure the generic error toast is queued first, then the loading
                        // indicator is hidden.
                        override fun onError(throwable: Throwable?) {
                            val errorAction: (BaseView) -> Unit = {
                                Toast.makeText((it as SignUpFragment).appCompatActivity, app.getString(R.string.generic_error), Toast.LENGTH_LONG).show()
                            }
                            view?.let(errorAction) ?: pendingActions.add(errorAction)

                            val action: (BaseView) -> Unit = { v -> (v as SignUpFragment).hideLoading() }
                            view?.let(action) ?: pendingActions.add(action)
                        }
                    })
        }
    }

    // The reset under the name and argument order the sign-up form uses.
    fun recoverPassword(email: String, document: String) = resetPassword(document, email)

    /**
     * Same flow as processSignUp: show loading, wait for the store, send the request, and hide
     * loading on completion or error.
     */
    override fun resetPassword(document: String, email: String) {
        val action: (BaseView) -> Unit = { (it as SignUpFragment).showLoading() }
        view?.let(action) ?: pendingActions.add(action)

        whenStoreLoaded { ->
            resetPasswordSubscription = AppUtils.subscribeOnDefault(DeliveryApplication.getInstance().webservices
                    .resetPassword(AppPreferences.getInstance().getBrandEncoded(app), currentStore!!.encodedName, email, document))
                    .subscribe(object : Subscriber<ResetPasswordResponse>() {
                        override fun onNext(resetPasswordResponse: ResetPasswordResponse) {
                            onGotResetPasswordResponse(resetPasswordResponse)
                        }

                        override fun onCompleted() {
                            val action: (BaseView) -> Unit = { (it as SignUpFragment).hideLoading() }
                            view?.let(action) ?: pendingActions.add(action)
                        }

                        // Unlike sign-up, a failed reset request shows the network error string
                        // instead of the generic one.
                        override fun onError(throwable: Throwable?) {
                            val errorAction: (BaseView) -> Unit = {
                                Toast.makeText((it as SignUpFragment).appCompatActivity, app.getString(R.string.generic_network_error), Toast.LENGTH_LONG).show()
                            }
                            view?.let(errorAction) ?: pendingActions.add(errorAction)

                            val action: (BaseView) -> Unit = { (it as SignUpFragment).hideLoading() }
                            view?.let(action) ?: pendingActions.add(action)
                        }
                    })
        }
    }

    /**
     * A "fail" status is checked first; any other status is treated as success and read with !!,
     * so user, token and token string must all be present there.
     */
    fun onGotResponse(response: SignUpResponse) {
        if (response.status() == "fail") {
            if (response.code() != null) {
                // A duplicate document marks the document field and reveals the reset-by-document
                // button, so the user can go on to recover the account.
                if (response.code() == SignUpResponse.CODE_DUPLICATE_DOCUMENT) {
                    val action: (BaseView) -> Unit = {
                        with(it as SignUpFragment) {
                            mDocumentWrapper!!.error = getString(R.string.duplicate_document)
                            reset_password_with_document.visibility = View.VISIBLE
                        }
                    }
                    view?.let(action) ?: pendingActions.add(action)
                } else if (response.code() == SignUpResponse.CODE_DUPLICATE_EMAIL) {
                    val action: (BaseView) -> Unit = {
                        with(it as SignUpFragment) {
                            mEmailWrapper!!.error = getString(R.string.duplicate_email)
                            mResetPasswordWithEmailBtn!!.visibility = View.VISIBLE
                        }
                    }
                    view?.let(action) ?: pendingActions.add(action)
                }
            } else {
                val errorAction: (BaseView) -> Unit = {
                    Toast.makeText((it as SignUpFragment).appCompatActivity, app.getString(R.string.generic_error), Toast.LENGTH_LONG).show()
                }
                view?.let(errorAction) ?: pendingActions.add(errorAction)
            }
        } else {
            val user = response.data()!!.user()
            val token = response.data()!!.token()
            // The fragment finishes login only inside the repository's callback, after the user
            // and token have been handed to the repository.
            mUserRepository.login(user!!, token!!.token()!!, { _ ->
                val action: (BaseView) -> Unit = { (it as SignUpFragment).finishLogin(credential!!) }
                view?.let(action) ?: pendingActions.add(action)
            })
        }
    }

    fun onGotResetPasswordResponse(response: ResetPasswordResponse) {
        // Only the exact status "success" counts as success; any other value goes to the error
        // branch.
        if (response.status() == "success") {
            val action: (BaseView) -> Unit = { (it as SignUpFragment).finishResetPassword() }
            view?.let(action) ?: pendingActions.add(action)
        } else {
            // A non-empty server message is shown as is; a null or empty message falls back to the
            // generic toast.
            if (response.message() != null && !response.message()!!.isEmpty()) {
                val action: (BaseView) -> Unit = { (it as SignUpFragment).showError(response.message()!!) }
                view?.let(action) ?: pendingActions.add(action)
            } else {
                // The new Throwable exists only to attach a stack trace to the debug log entry.
                Timber.d(Throwable(), "Error trying to reset password")

                val action: (BaseView) -> Unit = {
                    Toast.makeText((it as SignUpFragment).appCompatActivity, app.getString(R.string.generic_error), Toast.LENGTH_LONG).show()
                }
                view?.let(action) ?: pendingActions.add(action)
            }
        }
    }
}
