/*
 * Drives the login screen: it sends login and password reset requests over the web service and
 * turns each reply into calls on LoginFragment. Both requests send the encoded brand and the
 * address of the store from storeRepository. login waits through whenStoreIsLoaded until that
 * LiveData yields a store, keeps it in basicStore and only then fires. resetPassword reads
 * basicStore directly and so relies on an earlier wait. Replies reach onGotLoginResponse or
 * onGotResetPasswordResponse through Rx subscribers, and every UI step runs at once while a view
 * is attached or is otherwise added to pendingActions.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.content.Context
import android.os.Bundle
import android.support.v7.app.ResourcesFlusher
import android.view.inputmethod.InputMethodManager
import app.util.AppUtils
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.fragments.LoginFragment
import com.ellenia.direto.interfaces.presenters.LoginPresenterInterface
import com.ellenia.direto.interfaces.views.BaseView
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.BasicStoreInterface
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.model.wrapper.ResetPasswordResponse
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.google.android.gms.auth.api.credentials.Credential
import javax.inject.Inject
import rx.Subscriber
import rx.Subscription
import timber.log.Timber

/**
 * The presenter is passed as the lifecycle owner to every LiveData observe call below, so those
 * observers stop when its lifecycle ends.
 */
class LoginPresenter : SimplePresenter<LoginFragment>(), LoginPresenterInterface {
    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var storeRepository: StoreRepository

    /**
     * This is handed unchanged to LoginFragment.finishLogin after a successful login; nothing in
     * this class assigns it.
     */
    var credential: Credential? = null

    /**
     * Only whenStoreIsLoaded sets this. Both request actions read its address with !!, so running
     * one before a store has arrived throws a NullPointerException.
     */
    private var basicStore: BasicStoreInterface? = null
    /**
     * The login subscription is kept so onDestroy can unsubscribe an in-flight login, and no
     * callback then reaches the presenter after it is destroyed.
     */
    var loginSubscription: Subscription? = null
    var resetSubscription: Subscription? = null
    /**
     * This is assigned in onCreate and read by whenStoreIsLoaded, so calling login or execute
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var basicStoreLiveData: LiveData<BasicStore>

    /**
     * The view is cast to LoginFragment, so this step only works with that view type.
     */
    private val ShowResetPasswordSuccess: (view: BaseView) -> Unit = { view -> (view as LoginFragment).showResetPasswordSuccess() }

    /**
     * This is a named function object rather than a lambda, so login can hand it to
     * whenStoreIsLoaded and the request starts only once a store is known.
     */
    private class ProcessLoginAction(
            private val presenter: LoginPresenter,
            private val email: String,
            private val password: String
    ) : () -> Unit {
        override fun invoke() {
            val instance = DeliveryApplication.getInstance()
            val webservice = instance.webservices
            val brand = AppPreferences.getInstance().getBrandEncoded(presenter.app)
            val store = presenter.basicStore!!.address
            // The device name is sent along as the login description.
            val loginDescription = ResourcesFlusher.deviceName()

            // subscribeOnDefault wraps the call before subscribing, and the returned Subscription
            // is stored for cancelling in onDestroy.
            presenter.loginSubscription = AppUtils.subscribeOnDefault(webservice.login(brand, store, email, password, loginDescription))
                    .subscribe(object : Subscriber<LoginResponse>() {
                        override fun onNext(response: LoginResponse) {
                            presenter.onGotLoginResponse(response)
                        }

                        // After the reply is handled, this waits on the repository's current user
                        // and shows loading each time a non-null user is emitted. The observer is
                        // not removed here, so it lives as long as the presenter's lifecycle.
                        override fun onCompleted() {
                            presenter.userRepository.currentUser.observe(presenter, object : Observer<User> {
                                override fun onChanged(user: User?) {
                                    if (user != null) {
                                        val view = presenter.view
                                        if (view != null) {
                                            ShowLoading(view)
                                        } else {
                                            presenter.pendingActions.add(ShowLoading)
                                        }
                                    }
                                }
                            })
                        }

                        // A network failure first shows the generic network error and then removes
                        // the spinner; each of the two steps checks for a view on its own.
                        override fun onError(e: Throwable?) {
                            val view = presenter.view
                            if (view != null) {
                                view.showError(presenter.app.getString(R.string.generic_network_error))
                            } else {
                                presenter.pendingActions.add { it.showError(presenter.app.getString(R.string.generic_network_error)) }
                            }

                            val view2 = presenter.view
                            if (view2 != null) {
                                ShowLoadingAfterError(view2)
                            } else {
                                presenter.pendingActions.add(ShowLoadingAfterError)
                            }
                        }
                    })
        }
    }

    /**
     * This follows the same pattern as the login action, but resetPassword invokes it directly
     * instead of through whenStoreIsLoaded.
     */
    private class ProcessResetPasswordAction(
            private val presenter: LoginPresenter,
            private val email: String
    ) : () -> Unit {
        override fun invoke() {
            val instance = DeliveryApplication.getInstance()
            val webservices = instance.webservices
            val brand = AppPreferences.getInstance().getBrandEncoded(presenter.app)
            val store = presenter.basicStore!!.address

            presenter.resetSubscription = AppUtils.subscribeOnDefault(webservices.resetPassword(brand, store, email, ""))
                    .subscribe(
                            object : Subscriber<ResetPasswordResponse>() {
                                override fun onNext(response: ResetPasswordResponse) {
                                    presenter.onGotResetPasswordResponse(response)
                                }

                                // Completion takes the spinner away after onNext has handled the
                                // reply.
                                override fun onCompleted() {
                                    val view = presenter.view
                                    if (view != null) {
                                        ShowResetLoading(view)
                                    } else {
                                        presenter.pendingActions.add(ShowResetLoading)
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    val view = presenter.view
                                    if (view != null) {
                                        view.showError(presenter.app.getString(R.string.generic_network_error))
                                    } else {
                                        presenter.pendingActions.add { it.showError(presenter.app.getString(R.string.generic_network_error)) }
                                    }

                                    val view2 = presenter.view
                                    if (view2 != null) {
                                        ShowResetLoadingAfterError(view2)
                                    } else {
                                        presenter.pendingActions.add(ShowResetLoadingAfterError)
                                    }
                                }
                            }
                    )
        }

    }

    /**
     * This hides the soft keyboard when the activity has a focused view, then shows the invalid
     * email error. activity!! throws if the fragment is not attached to an activity.
     */
    private class OnResetPassword internal constructor(private val presenter: LoginPresenter) : (LoginFragment) -> Unit {
        override fun invoke(fragment: LoginFragment) {
            val activity = fragment.activity
            val currentFocus = activity!!.currentFocus
            if (currentFocus != null) {
                val inputMethodManager = fragment.activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }

            fragment.showError(presenter.app.getString(R.string.invalid_email))
        }
    }

    /**
     * These are shared view steps that can be queued in pendingActions; each one casts the
     * BaseView to LoginFragment.
     */
    companion object {
        private val ShowLoading: (view: BaseView) -> Unit = { view -> (view as LoginFragment).showLoading() }
        private val HideLoading: (view: BaseView) -> Unit = { view -> (view as LoginFragment).hideLoading() }
        // This one and the two Show...Reset... below end a request, so they take the spinner away.
        private val ShowLoadingAfterError: (view: BaseView) -> Unit = { view -> (view as LoginFragment).hideLoading() }

        private val ShowResetLoading: (view: BaseView) -> Unit = { view -> (view as LoginFragment).hideLoading() }
        private val HideResetLoading: (view: BaseView) -> Unit = { view -> (view as LoginFragment).hideLoading() }
        private val ShowResetLoadingAfterError: (view: BaseView) -> Unit = { view -> (view as LoginFragment).hideLoading() }
    }

    /**
     * Both requests are cancelled so their subscribers stop calling into this presenter. Each
     * reference is cleared, so a second call does nothing. super runs last.
     */
    override fun onDestroy() {
        loginSubscription?.let {
            it.unsubscribe()
            loginSubscription = null
        }

        resetSubscription?.let {
            it.unsubscribe()
            resetSubscription = null
        }

        super.onDestroy()
    }

    /**
     * Only the exact status "fail" takes the failure path; any other status, null included, is
     * treated as success. For example, "error" goes on to read data, user and token with !!, and a
     * missing one throws.
     */
    fun onGotLoginResponse(loginResponse: LoginResponse) {
        if (loginResponse.status() == "fail") {
            // On failure the fragment shows the failure message, hides the spinner and re-checks
            // the email field.
            val failAction: (LoginFragment) -> Unit = { fragment ->
                fragment.showError(app.getString(R.string.log_in_failed))
                fragment.hideLoading()
                fragment.validateEmail()
            }
            // Runs at once while a view is attached, otherwise waits in the pending actions
            val currentView = view
            if (currentView != null) {
                failAction(currentView)
            } else {
                pendingActions.add(failAction)
            }
        } else {
            val user = loginResponse.data()!!.user()
            val token = loginResponse.data()!!.token()

            // The user, the token string and a callback go to userRepository.login. finishLogin
            // with the stored credential runs only when the repository invokes that callback.
            userRepository.login(user!!, token!!.token()!!) {
                val finishAction: (LoginFragment) -> Unit = { fragment -> fragment.finishLogin(credential) }
                val currentView = view
                if (currentView != null) {
                    finishAction(currentView)
                } else {
                    pendingActions.add(finishAction)
                }
            }
        }
    }

    /**
     * Only the exact status "success" shows the success message. Otherwise the server's message is
     * shown if it has at least one character. A null or empty message is logged with a fresh
     * Throwable for a stack trace and replaced by the generic error.
     */
    fun onGotResetPasswordResponse(resetPasswordResponse: ResetPasswordResponse) {
        if (resetPasswordResponse.status() == "success") {
            val currentView = view
            if (currentView != null) {
                ShowResetPasswordSuccess(currentView)
            } else {
                pendingActions.add(ShowResetPasswordSuccess)
            }
        } else {
            if (resetPasswordResponse.message() == null || resetPasswordResponse.message()!!.isEmpty()) {
                Timber.d(Throwable(), "Error trying to reset password")
                val errorAction: (LoginFragment) -> Unit = { fragment -> fragment.showError(app.getString(R.string.generic_error)) }
                val currentView = view
                if (currentView != null) {
                    errorAction(currentView)
                } else {
                    pendingActions.add(errorAction)
                }
            } else {
                    val messageAction: (LoginFragment) -> Unit = { fragment -> fragment.showError(resetPasswordResponse.message()!!) }
                    val currentView = view
                    if (currentView != null) {
                        messageAction(currentView)
                    } else {
                        pendingActions.add(messageAction)
                    }
            }
        }
    }

    /**
     * Logs in once the store is loaded.
     */
    fun login(email: String, password: String) {
        // Each call adds its own observer, so two calls before the store arrives send two logins
        // once it does.
        whenStoreIsLoaded(ProcessLoginAction(this, email, password))
    }

    /**
     * Runs the function once the store is loaded.
     */
    fun execute(function: () -> Unit) {
        whenStoreIsLoaded(function)
    }

    /**
     * Asks for a new password; the store must be loaded already (see execute).
     */
    fun resetPassword(email: String) {
        ProcessResetPasswordAction(this, email)()
    }

    /**
     * LiveData delivers its current value once the presenter is active and stops delivering when
     * it is destroyed. Null values are skipped and the wait goes on. The first non-null store is
     * saved in basicStore before function runs, so the action can read it. The observer then
     * removes itself, so function runs once.
     */
    fun whenStoreIsLoaded(function: () -> Unit) {
        basicStoreLiveData.observe(this, object : Observer<BasicStore> {
            override fun onChanged(t: BasicStore?) {
                if (t != null) {
                    basicStore = t
                    function()

                    basicStoreLiveData.removeObserver(this)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before storeRepository is read below; without
        // it the lateinit repositories throw on first use.
        DeliveryApplication.getInstance().appComponent.injectLoginPresenter(this)

        super.onCreate(savedInstanceState)

        // This must be assigned here before any call to whenStoreIsLoaded.
        basicStoreLiveData = storeRepository.getBasicStores()

        // Unlike whenStoreIsLoaded, this observer stays for the presenter's lifetime and re-tints
        // the login button on every store emission, not just the first.
        basicStoreLiveData.observe(this, object : Observer<BasicStore> {
            override fun onChanged(store: BasicStore?) {
                val colorAction: (LoginFragment) -> Unit = { fragment ->
                    val color = store?.secondaryColor ?: ""
                    val loginButton = fragment.mLoginButton
                    if (loginButton != null) {
                        // The color is the store's secondary color, or an empty string when the
                        // store or that color is null. Tinting is skipped when the fragment has no
                        // login button.
                        ResourcesFlusher.tint(loginButton, ResourcesFlusher.parseColor(color))
                    }
                }
                val currentView = view
                if (currentView != null) {
                    colorAction(currentView)
                } else {
                    pendingActions.add(colorAction)
                }
            }
        })
    }
}
