/*
 * Presenter for the second sign-in step: it checks email, telephone, document and birth date, and
 * reports per-field errors to the fragment through action. When all four pass, it waits for the
 * cached store and sends loginSecondStep with the password restored from the saved user.
 * handleLogin receives the response and either logs the user into the repository and finishes the
 * fragment, or turns the failure into a field or generic error. The fields store, password and
 * subscription are shared across these callbacks. onRestoreState must supply password before
 * submit, because the request reads it with !!.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.app.ResourcesFlusher
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.interfaces.presenters.SignInSecondStepPresenterInterface
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.model.wrapper.SignUpResponse
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.CachedLiveData
import com.ellenia.direto.utils.ValidationUtil
import common.rx.util.helper.RxHelper
import rx.Subscriber
import rx.Subscription

class SignInSecondStepPresenter : SimplePresenter<SignUpSecondStepFragment>(), SignInSecondStepPresenterInterface {
    override fun onCreate(bundle: Bundle?) {
        // Both lateinit fields are assigned here, so any use of them before onCreate would throw
        // UninitializedPropertyAccessException.
        val component = DeliveryApplication.getInstance().appComponent as DaggerAppComponent
        mStoreCachedLiveData = component.cachedStore
        mUserRepository = component.userRepositoryProvider.get()
        super.onCreate(bundle)
        mStoreCachedLiveData.observe(this, object : Observer<Store> {
            override fun onChanged(t: Store?) {
                store = t
                // The store's birthdayInfo is shown through the birthday error slot, and a null
                // value becomes an empty text. A null store emission makes store!! throw.
                action { fragment ->
                    fragment.setBirthdayError(store!!.settings.birthdayInfo ?: "")
                }
            }
        })
    }

    override fun onRestoreState(instanceState: Bundle?) {
        // A null bundle throws here. If there is no "user" entry, nothing is restored and password
        // stays null.
        instanceState!!.getParcelable<User>("user")?.let {
            // The restored user's facebookId is kept as the password sent with the second-step
            // request.
            password = it.facebookId
            action { fragment ->
                fragment.fillFields(it.email ?: "",
                        it.telephone ?: "",
                        it.document ?: "",
                        it.birthDate ?: "")
            }
        }
    }

    override fun onDestroy() {
        // Unsubscribing stops a pending request from calling back into the presenter after it is
        // destroyed.
        subscription?.apply {
            unsubscribe()
            subscription = null
        }
        super.onDestroy()
    }

    var subscription: Subscription? = null

    override fun submit(email: String,
                                telephone: String,
                                document: String,
                                birthDate: String) {
        // All four checks run even after one fails, so every field's error text is set or cleared
        // in a single submit.
        var hasSuccess = true

        // An empty error text clears the field's previous error
        if (!ValidationUtil.isValidEmail(email)) {
            action { fragment -> fragment.setEmailError(app.getString(R.string.invalid_email)) }
            hasSuccess = false
        } else {
            action {
                fragment -> fragment.setEmailError("")
            }
        }

        if (!ValidationUtil.isValidTelephone(telephone)) {
            action { fragment -> fragment.setTelephoneError(app.getString(R.string.invalid_telephone)) }
            hasSuccess = false
        } else {
            action {
                fragment -> fragment.setTelephoneError("")
            }
        }

        if (!ValidationUtil.isValidDocument(document)) {
            action { fragment -> fragment.setDocumentError(app.getString(R.string.invalid_document)) }
            hasSuccess = false
        } else {
            action {
                fragment -> fragment.setDocumentError("")
            }
        }

        if (!ValidationUtil.isValidBirthday(birthDate)) {
            action { fragment -> fragment.setBirthdayError(app.getString(R.string.invalid_birthday)) }
            hasSuccess = false
        } else {
            action {
                fragment -> fragment.setBirthdayError("")
            }
        }

        if (hasSuccess) {
            // The request is sent from inside a store observer, so it waits until the cached store
            // has a value. Each time this observer is notified, a new request starts and replaces
            // subscription.
            mStoreCachedLiveData.observe(this, object : Observer<Store> {
                override fun onChanged(t: Store?) {
                    store = t
                    DeliveryApplication.getInstance().webservices.let {
                        // Only the latest request is held here, and onDestroy unsubscribes it.
                        subscription = RxHelper.subscribeOnDefault(it.loginSecondStep(
                                AppPreferences.getInstance().getBrandEncoded(app),
                                store!!.encodedName,
                                password!!,
                                email,
                                telephone,
                                document,
                                birthDate,
                                ResourcesFlusher.deviceName()
                        )).subscribe(object : Subscriber<Any>() {
                            override fun onNext(t: Any?) {
                                // Any emitted value that is not a LoginResponse throws
                                // ClassCastException here.
                                handleLogin(t as LoginResponse)
                            }

                            override fun onCompleted() {
                                action { fragment ->
                                    fragment.showLoading()
                                }
                            }

                            override fun onError(e: Throwable?) {
                                // On error, the fragment gets showLoading and then a generic error
                                // message.
                                action { fragment ->
                                    fragment.showLoading()
                                }
                                action { fragment ->
                                    fragment.showError(app.getString(R.string.generic_error))
                                }
                            }
                        })
                    }
                }
            })

        }
    }

    /**
     * This is the latest store from the cached live data. submit reads its encodedName with !!.
     */
    private var store: Store? = null
    private lateinit var mStoreCachedLiveData: CachedLiveData<Store>
    private lateinit var mUserRepository: UserRepository
    /**
     * Null until onRestoreState finds a saved user.
     */
    private var password: String? = null

    private fun handleLogin(loginResponse: LoginResponse) {
        // Any status other than "fail" or "error", including null, is handled as success. The
        // data, user and token are then required to be non-null.
        if (!(loginResponse.status() == "fail" || loginResponse.status() == "error")) {
            val user = loginResponse.data()!!.user()
            val token = loginResponse.data()!!.token()
            mUserRepository.login(user!!,
                                  token!!.token()!!,
                                  {
                                      // The fragment finishes only after the repository reports
                                      // that login has completed.
                                      action { fragment -> fragment.finishWithResult() }
                                  })
        } else {
            // A server code takes priority over the message. The two duplicate codes are shown on
            // their own fields, and any other code gets the generic error.
            if (loginResponse.code() != null) {
                if (loginResponse.code() == SignUpResponse.CODE_DUPLICATE_DOCUMENT) {
                    action { fragment ->
                        fragment.setDocumentError(app.getString(R.string.duplicate_document))
                    }
                } else if (loginResponse.code() == SignUpResponse.CODE_DUPLICATE_EMAIL) {
                    action { fragment ->
                        fragment.setEmailError(app.getString(R.string.duplicate_email))
                    }
                } else {
                    action { fragment ->
                        fragment.showError(app.getString(R.string.generic_error))
                    }
                }
            } else {
                // With no code, a non-empty server message is shown as it is. The return keeps the
                // generic error below from replacing it.
                if (null != loginResponse.message() && !loginResponse.message()!!.isEmpty()) {
                    action { fragment ->
                        fragment.showError(loginResponse.message()!!)
                    }
                    return
                }

                action { fragment ->
                    fragment.showError(app.getString(R.string.generic_error))
                }
            }
        }
    }
}
