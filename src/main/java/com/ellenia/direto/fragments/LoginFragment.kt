/*
 * Runs the email/password login screen: it wires the views to actions, validates input and hands
 * accepted credentials to a LoginPresenter. attemptLogin and the reset-password dialog send each
 * UI update through the presenter, which runs it on the attached view or queues it in
 * pendingActions until a view attaches. The login request itself waits until the presenter's
 * basicStoreLiveData holds a non-null store. The host activity must implement
 * LoginActivityInterface. Credentials it supplies can fill the form and start a login on their
 * own, and mShouldSaveNewCredential, kept across state saves, decides whether a successful login's
 * credential is passed back for saving.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.design.widget.TextInputLayout
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AlertDialog
import android.support.v7.app.ResourcesFlusher
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.ga3
import com.ellenia.direto.interfaces.CredentialListener
import com.ellenia.direto.interfaces.LoginActivityInterface
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.presenters.LoginPresenter
import com.ellenia.direto.utils.ClickSpan
import com.ellenia.direto.utils.ValidationUtil
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.credentials.Credential

import icepick.State

import kotlinx.android.synthetic.main.fragment_login.*

class LoginFragment : BasePresenterFragment(), CredentialListener {

    // These nullable view references are read with !! by the loading, error and credential
    // methods, so they must be set before any of those runs. The synthetic properties used in
    // setupViews are separate accessors.
    @JvmField
    var mEmail: TextView? = null
    @JvmField
    var mEmailWrapper: TextInputLayout? = null
    @JvmField
    var mPassword: TextView? = null
    @JvmField
    var mLoading: View? = null
    @JvmField
    var mLoginButton: View? = null
    @JvmField
    var mFacebookLoginButton: LoginButton? = null
    @JvmField
    var mContainer: View? = null

    // True by default and cleared only when a stored credential with a password fills the form, so
    // a login started that way does not offer to save the same credential again.
    @JvmField
    @State
    var mShouldSaveNewCredential = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun createPresenter() = LoginPresenter()

    // The cast throws ClassCastException unless the host activity implements
    // LoginActivityInterface. The fragment registers itself as the credential listener before the
    // click handlers are wired.
    override fun setupViews() {
        (activity as LoginActivityInterface).setCredentialListener(this)

        login_button.setOnClickListener { attemptLogin() }
        facebook_login_button.setOnClickListener { loginWithFacebook() }
        reset_password.setOnClickListener { showResetPasswordDialog() }
        password.setOnEditorActionListener { _, actionId, _ -> onPasswordEditorAction(actionId) }
        email.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Re-validates on every keystroke so that the typo suggestion always matches the
            // current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateEmail()
            }
        })
    }

    // Done on the password keyboard triggers mLoginButton's click listener. Any other action
    // returns false, so the keyboard's default handling still runs.
    fun onPasswordEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            mLoginButton!!.performClick()
            return true
        }
        return false
    }

    // Undoes showLoading: it hides the spinner and re-enables both inputs and both login buttons.
    override fun hideLoading() {
        mLoading!!.visibility = View.GONE
        mLoginButton!!.isEnabled = true
        mFacebookLoginButton!!.isEnabled = true
        mEmail!!.isEnabled = true
        mPassword!!.isEnabled = true
    }

    // Disabled views ignore clicks and typing, so a second submit or an edit cannot happen while a
    // request is running.
    override fun showLoading() {
        mLoading!!.visibility = View.VISIBLE
        mLoginButton!!.isEnabled = false
        mFacebookLoginButton!!.isEnabled = false
        mEmail!!.isEnabled = false
        mPassword!!.isEnabled = false
    }

    override fun showError(message: String) {
        Snackbar.make(mContainer!!, message, Snackbar.LENGTH_LONG).show()
    }

    // A null message clears the field's error.
    fun showEmailError(message: String?) {
        mEmailWrapper!!.error = message
    }

    // Goes through the synthetic password_wrapper, unlike showEmailError, which uses the
    // mEmailWrapper field.
    fun showPasswordError(message: String) {
        password_wrapper.error = message
    }

    fun showResetPasswordSuccess() {
        val builder = AlertDialog.Builder(appCompatActivity, R.style.DeliveryAlertDialog)
        builder.setMessage(R.string.recover_password_success)
        builder.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        builder.setCancelable(true)
        builder.show()
    }

    // Clears the old error first. When ValidationUtil returns a suggestion, the error becomes
    // R.string.you_meant formatted with it, and the suggestion part is a link that replaces the
    // field's text.
    fun validateEmail() {
        mEmailWrapper!!.error = null
        val suggestion = ValidationUtil.suggestEmail(mEmail!!.text.toString())
        if (suggestion != null) {
            val message = getString(R.string.you_meant, suggestion)
            val spannedMessage = ResourcesFlusher.clickableLink(message, suggestion, object : ClickSpan.OnClickListener {
                override fun onClick() {
                    // Setting the text fires the TextWatcher again, so validateEmail reruns on the
                    // accepted suggestion.
                    mEmail!!.text = suggestion
                }
            })
            mEmailWrapper!!.error = spannedMessage
            // The link only reacts to taps once the error TextView uses LinkMovementMethod. The
            // safe call covers the case where that view id is not found.
            mEmailWrapper!!.findViewById<TextView>(R.id.textinput_error)?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    // Notifies local receivers and sets RESULT_OK with the same intent. The credential is
    // forwarded for saving only when it is non-null and did not come from auto-fill; otherwise the
    // keyboard is only hidden.
    fun finishLogin(credential: Credential?) {
        val intent = Intent("broadcast_login")
        LocalBroadcastManager.getInstance(appCompatActivity).sendBroadcast(intent)
        appCompatActivity.setResult(Activity.RESULT_OK, intent)

        if (mShouldSaveNewCredential && credential != null) {
            (activity as LoginActivityInterface).onCredentialRetrieved(credential)
        } else {
            (activity as LoginActivityInterface).hideKeyboard()
        }
    }

    // Always fills the email from the credential id. Only a credential with a password also fills
    // that field, marks itself as not new and logs in at once. One without a password just
    // prefills the email.
    override fun onCredentialRetrieved(credential: Credential) {
        mEmail!!.text = credential.id
        val password = credential.password
        if (password != null) {
            mShouldSaveNewCredential = false
            mPassword!!.text = password
            attemptLogin()
        }
    }

    // Only logs the event and broadcasts. The Facebook flow runs in whatever receives
    // "ready_to_facebook_login".
    fun loginWithFacebook() {
        ResourcesFlusher.logEvent(ga3, "auth", "signin_fb_login")
        val intent = Intent("ready_to_facebook_login")
        LocalBroadcastManager.getInstance(appCompatActivity).sendBroadcast(intent)
    }

    fun attemptLogin() {
        ResourcesFlusher.logEvent(ga3, "auth", "signin_submit")
        val loginPresenter = presenter as LoginPresenter
        val email = mEmail!!.text.toString().toLowerCase()
        val password = mPassword!!.text.toString()
        val isEmailValid = ValidationUtil.isValidEmail(email)
        val isPasswordValid = ValidationUtil.isValidPassword(password)

        // Each action runs on the attached view, or is queued until a view attaches
        if (!isEmailValid) {
            val showInvalidEmail: (LoginFragment) -> Unit = {
                it.showEmailError(loginPresenter.app.getString(R.string.invalid_email))
            }
            val attachedView = loginPresenter.view
            if (attachedView != null) {
                showInvalidEmail(attachedView)
            } else {
                loginPresenter.pendingActions.add(showInvalidEmail)
            }
        } else {
            // An empty message replaces any earlier invalid-email error.
            val clearEmailError: (LoginFragment) -> Unit = { it.showEmailError("") }
            val attachedView = loginPresenter.view
            if (attachedView != null) {
                clearEmailError(attachedView)
            } else {
                loginPresenter.pendingActions.add(clearEmailError)
            }
        }

        if (!isPasswordValid) {
            val showShortPassword: (LoginFragment) -> Unit = {
                it.showPasswordError(loginPresenter.app.getString(R.string.short_password))
            }
            val attachedView = loginPresenter.view
            if (attachedView != null) {
                showShortPassword(attachedView)
            } else {
                loginPresenter.pendingActions.add(showShortPassword)
            }
        } else {
            val clearPasswordError: (LoginFragment) -> Unit = { it.showPasswordError("") }
            val attachedView = loginPresenter.view
            if (attachedView != null) {
                clearPasswordError(attachedView)
            } else {
                loginPresenter.pendingActions.add(clearPasswordError)
            }
        }

        // Loading starts and a request is sent only when both checks pass. A failed check leaves
        // only its field error.
        if (isEmailValid && isPasswordValid) {
            val startLoading: (LoginFragment) -> Unit = { it.showLoading() }
            val attachedView = loginPresenter.view
            if (attachedView != null) {
                startLoading(attachedView)
            } else {
                loginPresenter.pendingActions.add(startLoading)
            }
            // The stored credential uses the lowercased email, the same value passed to login.
            loginPresenter.credential = Credential.Builder(email).setPassword(password).build()
            val login = { loginPresenter.login(email, password) }
            // The presenter is the lifecycle owner, so a store the LiveData already holds is
            // delivered as soon as the presenter is active. The observer removes itself on the
            // first non-null store, so each submit sends one login call.
            loginPresenter.basicStoreLiveData.observe(loginPresenter, object : Observer<BasicStore> {
                override fun onChanged(store: BasicStore?) {
                    if (store != null) {
                        loginPresenter.basicStoreLiveData.removeObserver(this)
                        login()
                    }
                }
            })
        }
    }

    // Prefills the dialog from the email field. On confirm, a valid address starts loading and
    // runs resetPassword through presenter.execute. An invalid address shows a Snackbar through
    // showError rather than a field error.
    fun showResetPasswordDialog() {
        ResourcesFlusher.logEvent(ga3, "auth", "pw_recover")
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_reset_password, null, false)
        val input = dialogView.findViewById<EditText>(R.id.email)
        input.setText(if (mEmail!!.text.toString().isEmpty()) "" else mEmail!!.text.toString())
        val builder = AlertDialog.Builder(appCompatActivity, R.style.DeliveryAlertDialog)
        builder.setTitle(R.string.recover_password_title)
        builder.setView(dialogView)
        builder.setPositiveButton(R.string.recover_password) { _, _ ->
            val loginPresenter = presenter as LoginPresenter
            val email = input.text.toString()
            if (ValidationUtil.isValidEmail(email)) {
                val startLoading: (LoginFragment) -> Unit = { it.showLoading() }
                val attachedView = loginPresenter.view
                if (attachedView != null) {
                    startLoading(attachedView)
                } else {
                    loginPresenter.pendingActions.add(startLoading)
                }
                // The reset request goes through execute, while login is called directly once a
                // store is available.
                loginPresenter.execute { loginPresenter.resetPassword(email) }
            } else {
                val showInvalidEmail: (LoginFragment) -> Unit = {
                    it.showError(loginPresenter.app.getString(R.string.invalid_email))
                }
                val attachedView = loginPresenter.view
                if (attachedView != null) {
                    showInvalidEmail(attachedView)
                } else {
                    loginPresenter.pendingActions.add(showInvalidEmail)
                }
            }
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        builder.setCancelable(true)
        builder.show()
    }
}
