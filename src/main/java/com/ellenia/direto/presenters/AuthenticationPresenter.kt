/*
 * Runs the presenter for the authentication screen, which colours the screen in the store's
 * branding and turns a Facebook access token into a session for the app. onCreate gets the
 * repositories injected first and then observes the basic store data to apply its colours.
 * processFacebookLogin waits for the current store, sends the token to the web service, and passes
 * the reply to handleLoginResponse. That method either logs the user in or opens the second
 * sign-up step. The pending request is held in subscription so that onDestroy can cancel it.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.ResourcesFlusher
import android.widget.Toast
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.fragments.AuthenticationFragment
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.interfaces.presenters.AuthenticationPresenterInterface
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.subscribeOnDefault
import com.facebook.login.LoginManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_authentication.*
import rx.Subscriber
import rx.Subscription
import timber.log.Timber

class AuthenticationPresenter : SimplePresenter<AuthenticationFragment>(), AuthenticationPresenterInterface {

    @Inject
    lateinit var storeRepository: StoreRepository
    @Inject
    lateinit var userRepository: UserRepository

    // Facebook login request, unsubscribed in onDestroy
    private var subscription: Subscription? = null
    private var storeLiveData: LiveData<Store>? = null
    private lateinit var basicStoreLiveData: LiveData<BasicStore>

    override fun onCreate(savedInstanceState: Bundle?) {
        DeliveryApplication.getInstance().appComponent.inject(this)
        super.onCreate(savedInstanceState)

        storeLiveData = storeRepository.getCurrentStore()
        basicStoreLiveData = storeRepository.getBasicStores()

        // Null emissions are skipped, so the screen keeps its current colours until a store with a
        // value arrives.
        basicStoreLiveData.observe(this, Observer { basicStore ->
            if (basicStore != null) {
                withView<AuthenticationFragment> {
                    // secondaryColor is parsed once and applied to the toolbar, the status bar and
                    // the tabs, so all three show the same colour.
                    val storeColor = ResourcesFlusher.parseColor(basicStore.secondaryColor)
                    toolbarColor = storeColor
                    ResourcesFlusher.setStatusBarColor(appCompatActivity, storeColor, true)

                    mToolBar?.setBackgroundColor(storeColor)
                    tabs.setBackgroundColor(storeColor)
                }
            }
        })
    }

    override fun onDestroy() {
        if (subscription != null) {
            subscription?.unsubscribe()
            subscription = null
        }

        super.onDestroy()
    }

    /**
     * Each call registers a new observer on the current store, and each non-null store it receives
     * starts a login request that replaces subscription.
     */
    override fun processFacebookLogin(accessToken: String) {
        // hideLoading is called here, and showLoading is called again on both onCompleted and
        // onError, so the two calls bracket the request.
        withView<AuthenticationFragment> { hideLoading() }

        val storeObserver = object: Observer<Store> {
            override fun onChanged(store: Store?) {
                // Handling the null case

                if (store == null) {
                    Timber.d(Throwable(), "store is null")
                } else {
                    val deliveryApplication = DeliveryApplication.getInstance()
                    subscription = deliveryApplication.webservices.facebookLogin(
                            AppPreferences.getInstance().getBrandEncoded(app),
                            store.encodedName,
                            accessToken,
                            ResourcesFlusher.deviceName())
                            .subscribeOnDefault()
                            .subscribe(object : Subscriber<LoginResponse>() {

                                override fun onCompleted() {
                                    withView<AuthenticationFragment> { showLoading() }
                                }

                                // A failed request shows the generic network error and also logs
                                // out of the Facebook SDK, so that no Facebook session remains
                                // alongside a failed app login.
                                override fun onError(e: Throwable) {
                                    withView<AuthenticationFragment> { Toast.makeText(appCompatActivity, app.getString(R.string.generic_network_error), Toast.LENGTH_LONG).show() }

                                    withView<AuthenticationFragment> { showLoading() }

                                    LoginManager.getInstance().logOut()
                                }

                                override fun onNext(loginResponse: LoginResponse) {
                                    handleLoginResponse(loginResponse)
                                }
                            })
                }

            }
        }
        storeRepository.getCurrentStore().observe(this, storeObserver)

    }

    fun handleLoginResponse(loginResponse: LoginResponse) {
        // The literal is put first so that a null status counts as a failure instead of throwing.
        if ("success" != loginResponse.status()) {
            withView<AuthenticationFragment> {
                Toast.makeText(appCompatActivity, app.getString(R.string.facebook_log_in_failed), Toast.LENGTH_LONG).show()
            }

            LoginManager.getInstance().logOut()
            return
        }

        // The !! asserts throw a NullPointerException if a successful response has no data, user
        // or token. An inner status other than "success" or "fail" leaves the screen unchanged.
        if ("success" == loginResponse.data()!!.status()) {
            val user = loginResponse.data()!!.user()
            val token = loginResponse.data()!!.token()

            // The lambda runs after userRepository.login has stored the user with the token, and
            // it then finishes the screen.
            userRepository.login(user!!, token!!.token()!!, { user -> withView<AuthenticationFragment> { finishWithLogin() } })
        } else if ("fail" == loginResponse.data()!!.status()) {

            // Open the second sign-up step for this user
            withView<AuthenticationFragment> {
                val loginResponseUser = loginResponse.data()!!.user()!!

                val intent = Intent(appCompatActivity, DeliveryActivity::class.java)

                val extras = Bundle()
                // The fragment's class name is passed under "fragment_name", and the user goes
                // with it as a Parcelable, so DeliveryActivity can open the second sign-up step
                // with this user.
                extras.putString("fragment_name", SignUpSecondStepFragment::class.java.name)
                extras.putParcelable("user", loginResponseUser)

                intent.putExtras(extras)
                // The result of the started activity comes back under request code 10.
                this.startActivityForResult(intent, 10)
            }

        }
    }
}
