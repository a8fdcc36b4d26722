/*
 * Drives a screen where a signed-in user completes email, telephone, document and birthday.
 * onCreate must run first: it injects the repositories, wraps the saved store in CachedLiveData to
 * colour the toolbar, and pushes each current user into userSubject, whose first value fetches the
 * user from the web service and prefills the form. submit validates all four fields and, when they
 * pass, sends them with the store, the user's full name and the fetched token on each store
 * emission. onGotResponse logs the returned user in and finishes, or routes failures to field or
 * general errors.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.app.ResourcesFlusher
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.fragments.FillAdditionalUserInfoFragment
import com.ellenia.direto.interfaces.presenters.SignInSecondStepPresenterInterface
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.model.wrapper.SignUpResponse
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.CachedLiveData
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.utils.ValidationUtil
import rx.Subscriber
import rx.Subscription
import rx.subjects.BehaviorSubject
import javax.inject.Inject

class FillAdditionalUserInfoPresenter : SimplePresenter<FillAdditionalUserInfoFragment>(), SignInSecondStepPresenterInterface {

    /**
     * Overwritten by every store emission, both in the toolbar observer and in the observer added
     * by submit.
     */
    private var store: BasicStore? = null
    @Inject lateinit var mUserRepository: UserRepository
    @Inject lateinit var mStoreRepository: StoreRepository
    /**
     * Set by the currentUser observer; submit dereferences user and its fullName with !!, so both
     * must be loaded before a valid submit.
     */
    var user : User? = null
    /**
     * Built in onCreate, so calling submit before onCreate fails on the !! dereference.
     */
    var storeLiveData: CachedLiveData<BasicStore?>? = null
    /**
     * Holds only the most recent update request; onDestroy unsubscribes that one.
     */
    var subscription: Subscription? = null
    /**
     * Keeps the latest user, so a subscriber that arrives after an emission still receives it.
     */
    val userSubject = BehaviorSubject.create<User>()

    /**
     * Starts empty and is replaced by the token returned from retrieveCurrentUserInfo; submit
     * sends it with the update.
     */
    var token: String? = ""


    override fun onDestroy() {
        // Only the stored request is cancelled; the retrieveUser call keeps no handle here.
        if (subscription != null) {
            subscription!!.unsubscribe()
            subscription = null
        }
        super.onDestroy()
    }

    fun retrieveCurrentUserInfo(){
        DeliveryApplication
                .getInstance()
                .webservices
                .retrieveUser(AppPreferences.getInstance().getBrandEncoded(app), AppPreferences.getInstance().getStoreEncoded(app), mUserRepository.authToken)
                .compose(DefaultSchedulers<LoginResponse>())
                .subscribe(object: OnNextSubscriber<LoginResponse>() {
                    override fun onNext(loginResponse: LoginResponse) {
                        // A status of "success" with data and a user is required; anything else
                        // shows the generic error.
                        if (loginResponse.status() == "success" && loginResponse.data()!= null && loginResponse.data()!!.user()!= null) {
                            token = loginResponse.data()!!.token()!!.token()
                            // Passes a null callback, unlike onGotResponse, because nothing has to
                            // wait for this login.
                            mUserRepository.login(loginResponse.data()!!.user()!!, loginResponse.data()!!.token()!!.token()!!, null)
                            // Null user fields become empty strings, so the form is filled with ""
                            // rather than left untouched.
                            getView { view!!.fillFields(loginResponse.data()?.user()?.email?: "", loginResponse.data()?.user()?.telephone?: "", loginResponse.data()?.user()?.document?: "", loginResponse.data()?.user()?.birthDate?: "") }
                        }else {
                            getView { view!!.showError(app.getString(R.string.generic_error)) }
                        }
                    }

                    override fun onError(e: Throwable) {
                        getView { view!!.showError(app.getString(R.string.generic_error)) }
                    }
                })
    }

    override fun submit(email: String, telephone: String, document: String, birthday: String) {
        // Every check runs even after one fails, so all invalid fields show their errors in a
        // single pass.
        var validFields = true

        if(!ValidationUtil.isValidEmail(email)) {
            getView { view!!.setEmailError(app.getString(R.string.invalid_email)) }
            validFields = false
        } else {
            // Passing an empty string clears an error left by an earlier submit.
            getView { view!!.setEmailError("") }
        }

        if (!ValidationUtil.isValidPhone(telephone)) {
            getView { view!!.setTelephoneError(app.getString(R.string.invalid_telephone)) }
            validFields = false
        } else {
            getView { view!!.setTelephoneError("") }
        }

        if (!ValidationUtil.isValidDocument(document)) {
            getView { view!!.setDocumentError(app.getString(R.string.invalid_document)) }
            validFields = false
        } else {
            getView { view!!.setDocumentError("") }
        }

        if (!ValidationUtil.isValidBirthday(birthday)) {
            getView { view!!.setBirthdayError(app.getString(R.string.invalid_birthday)) }
            validFields = false
        } else {
            getView { view!!.setBirthdayError("") }
        }

        if (validFields) {
            // Sends the update whenever the store is loaded
            storeLiveData!!.observe(this, Observer { basicStore ->
                store = basicStore
                // The request uses the store's encoded name from this emission but the brand from
                // AppPreferences.
                subscription = DeliveryApplication.getInstance().webservices.additionalUserInfo(AppPreferences.getInstance().getBrandEncoded(app), store!!.encodedName, user!!.fullName!!, email, telephone, document, birthday, token!!)
                        .compose(DefaultSchedulers<LoginResponse>())
                        .subscribe(object : Subscriber<LoginResponse>() {
                            override fun onNext(loginResponse: LoginResponse) {
                                onGotResponse(loginResponse)
                            }

                            // Both terminal paths call showLoading, as onGotResponse does for each
                            // response.
                            override fun onCompleted() { getView { view!!.showLoading() } }

                            override fun onError(e: Throwable) {
                                getView { view!!.showLoading() }
                                getView { view!!.showError(app.getString(R.string.generic_error)) }
                            }
                        })
            })
        }
    }

    fun onGotResponse(response: LoginResponse) {
        getView { view!!.showLoading() }
        // Any status other than "fail" or "error" counts as success, for example "success", and
        // then data, user and token are required.
        if (response.status() != "fail" && response.status() != "error") {
            val user = response.data()!!.user()
            val token = response.data()!!.token()
            // finishWithResult runs only in the login callback, after the repository has stored
            // the user and token.
            mUserRepository.login(user!!, token!!.token()!!) {
                getView { view!!.finishWithResult() }
            }
        } else if (response.code() != null) {
            if (response.code() == SignUpResponse.CODE_DUPLICATE_DOCUMENT) {
                getView { view!!.setDocumentError(app.getString(R.string.duplicate_document)) }
            } else if (response.code() == SignUpResponse.CODE_DUPLICATE_EMAIL) {
                getView { view!!.setEmailError(app.getString(R.string.duplicate_email)) }
            } else {
                getView { view!!.showError(app.getString(R.string.generic_error)) }
            }
        } else {
            // Without a code, the server message is shown when ResourcesFlusher.firstNotEmpty
            // returns non-empty text for it; otherwise the generic error.
            if (!ResourcesFlusher.firstNotEmpty(*arrayOf(response.message()!!)).isEmpty()) {
                getView { view!!.showError(response.message()!!) }
            } else {
                getView { view!!.showError(app.getString(R.string.generic_error)) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //Inject
        DeliveryApplication.getInstance().appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // A missing store_id yields 0L, which is passed to getBasicStore unchanged.
        val storeId = AppPreferences.getInstance().getLong("store_id", 0L)
        storeLiveData = CachedLiveData(mStoreRepository.getBasicStore(storeId!!))
        storeLiveData!!.observe(this, Observer { basicStore ->
            store = basicStore
            getView {
                it.setToolbarColor(ResourcesFlusher.parseColor(store!!.secondaryColor))
            }
        })

        mUserRepository.currentUser.observe(this, Observer {
            // Each user the repository emits, including the one saved again by
            // retrieveCurrentUserInfo, is copied here and forwarded to userSubject.
            user = it
            userSubject.onNext(user)
        })

        // The first user emission triggers the retrieveUser request. Its answer saves the user
        // again, so later emissions must not ask again.
        userSubject.asObservable().first().subscribe(object: OnNextSubscriber<User>() {
            override fun onNext(user: User?) {
                retrieveCurrentUserInfo()
            }
        })
    }
}
