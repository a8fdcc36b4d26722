/*
 * Hosts the sign-up and login pages in a tabbed pager and drives Facebook login for them. A local
 * "ready_to_facebook_login" broadcast, listened for between onStart and onStop, starts a Facebook
 * login asking for the email permission. The result comes back through onActivityResult to the
 * callback manager that setupViews creates, and a success passes the access token to the
 * AuthenticationPresenter. finishWithLogin announces the login with a "broadcast_login" local
 * broadcast and closes the activity unless a StoreParentFragment holds this fragment.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.ViewPagerAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.ga3
import com.ellenia.direto.interfaces.CredentialListener
import com.ellenia.direto.interfaces.FacebookAuthenticationCallback
import com.ellenia.direto.interfaces.LoginActivityInterface
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.presenters.AuthenticationPresenter
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.credentials.Credential

import icepick.State


import kotlinx.android.synthetic.main.fragment_authentication.*
import com.jakewharton.rxbinding.support.v4.view.RxViewPager

class AuthenticationFragment : BasePresenterFragment(),
        FacebookAuthenticationCallback, CredentialListener, NavigationTabInterface {

    /**
     * Applied as the toolbar background whenever the toolbar is set up; the default 0 is a fully
     * transparent colour int.
     */
    var toolbarColor: Int = 0

    private var callbackManager: CallbackManager? = null
    private var broadcastReceiver: BroadcastReceiver? = null

    /**
     * Saved and restored by Icepick, so setupViews can reapply the loading view's visibility after
     * the fragment is recreated.
     */
    @State
    @JvmField
    var mIsLoading: Boolean = false

    @JvmField
    var mLoading: View? = null

    @JvmField
    var mToolBar: Toolbar? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * When the page is visible, this asks the host activity to show progress; the host must
     * implement LoginActivityInterface, or the cast throws ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        ResourcesFlusher.logEvent(ga3, "auth", "view")
        if (!userVisibleHint) {
            return
        }
        (activity as LoginActivityInterface).showProgress()
    }

    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter().apply {
            addAction("ready_to_facebook_login")
        }
        // A new receiver is built on each start, so the one that onStop unregisters is always the
        // one registered here.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                hideLoading()
                LoginManager
                        .getInstance()
                        .logInWithReadPermissions(this@AuthenticationFragment, listOf("email"))
            }
        }
        LocalBroadcastManager.getInstance(appCompatActivity).registerReceiver(broadcastReceiver!!, intentFilter)
    }

    override fun onStop() {
        // Relies on onStart having assigned broadcastReceiver; otherwise the non-null assertion
        // throws.
        LocalBroadcastManager.getInstance(appCompatActivity).unregisterReceiver(broadcastReceiver!!)
        super.onStop()
    }

    override fun setupViews() {
        // A StoreParentFragment parent is left in charge of its own toolbar, so only a standalone
        // screen installs this toolbar as the action bar.
        if (parentFragment !is StoreParentFragment) {
            whenInitialized {
                mToolBar!!.title = resources.getString(R.string.log_in)
                mToolBar!!.setBackgroundColor(toolbarColor)
                appCompatActivity.setSupportActionBar(mToolBar)
                appCompatActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
                if (!isEmbeddedInStore) {
                    appCompatActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                    mToolBar!!.setNavigationOnClickListener {
                        if (!appCompatActivity.isFinishing) {
                            appCompatActivity.finish()
                        }
                    }
                }
            }
        }
        val viewPager = viewpager
        // Both pages get this fragment's arguments; page 0 is sign-up and page 1 is login,
        // matching the indices logged below.
        val signUpFragment = Fragment.instantiate(activity!!, SignUpFragment::class.java.name, arguments)
        val loginFragment = Fragment.instantiate(activity!!, LoginFragment::class.java.name, arguments)
        val viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        viewPagerAdapter.addFragment(signUpFragment, resources.getString(R.string.sign_up).toUpperCase())
        viewPagerAdapter.addFragment(loginFragment, resources.getString(R.string.already_have_account).toUpperCase())
        viewPager!!.adapter = viewPagerAdapter

        tabs.setupWithViewPager(viewpager)
        tabs.setSelectedTabIndicatorColor(ContextCompat.getColor(context!!, R.color.white))
        RxViewPager.pageSelections(viewpager)
                .subscribe { index ->
                    when (index) {
                        // Only the two known page indices are logged; any other index is ignored.
                        0 -> ResourcesFlusher.logEvent(ga3, "auth", "view_signup_tab")
                        1 -> ResourcesFlusher.logEvent(ga3, "auth", "view_signin_tab")
                        else -> {
                        }
                    }
                }

        // Must run before any onActivityResult that reaches the else branch, which dereferences
        // callbackManager with a non-null assertion.
        callbackManager = CallbackManagerImpl()
        LoginManager.getInstance().registerCallback(callbackManager!!, object : FacebookCallback<LoginResult> {
            // The cast holds because createPresenter always builds an AuthenticationPresenter.
            override fun onSuccess(result: LoginResult) {
                (presenter as AuthenticationPresenter).processFacebookLogin(result.accessToken.token)
            }

            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
            }
        })
        // Reapplies the restored flag: each branch's method writes back the same mIsLoading value
        // it was chosen by, so only the loading view's visibility changes.
        if (mIsLoading) {
            hideLoading()
        } else {
            showLoading()
        }
    }

    override fun createPresenter(): BasePresenter = AuthenticationPresenter()

    fun finishWithLogin() {
        val userLoggedIntent = Intent("broadcast_login")
        LocalBroadcastManager.getInstance(appCompatActivity).sendBroadcast(userLoggedIntent)
        // Inside a store the containing screen stays open and only the broadcast reports the
        // login.
        if (parentFragment !is StoreParentFragment) {
            appCompatActivity.finish()
        }
    }

    override fun hideLoading() {
        mIsLoading = true
        mLoading?.visibility = View.VISIBLE
    }

    override fun showLoading() {
        mIsLoading = false
        mLoading?.visibility = View.GONE
    }

    /**
     * A pager page can become visible while already resumed, so onResume is called again to log
     * the view and show progress.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            onResume()
        }

        if (isVisibleToUser) {
            // Toolbar setup repeats here without the parent check: a StoreParentFragment parent
            // leaves the up arrow disabled, otherwise the arrow finishes the activity unless it is
            // already finishing.
            whenInitialized {
                mToolBar!!.title = resources.getString(R.string.log_in)
                mToolBar!!.setBackgroundColor(toolbarColor)
                appCompatActivity.setSupportActionBar(mToolBar)
                appCompatActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
                if (!isEmbeddedInStore) {
                    appCompatActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                    mToolBar!!.setNavigationOnClickListener {
                        if (!appCompatActivity.isFinishing) {
                            appCompatActivity.finish()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_authentication, container, false)
    }

    override fun showError(error: String) {
        Toast.makeText(appCompatActivity, error, Toast.LENGTH_LONG).show()
    }

    override fun onCredentialRetrieved(credential: Credential) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 10 is handled here rather than by Facebook: RESULT_OK completes the login,
        // and any other result logs out of Facebook.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                finishWithLogin()
            } else {
                LoginManager.getInstance().logOut()
            }
        } else {
            // A cancelled or empty result resets the loading state first; the result is still
            // forwarded so the Facebook callback can report it.
            if (resultCode != Activity.RESULT_OK || data == null) {
                showLoading()
            }
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    private val isEmbeddedInStore: Boolean
        get() = parentFragment is StoreParentFragment

}
