/*
 * Drives a sign-up screen. setupViews wires the widgets to click listeners and Rx streams.
 * submitSignUp checks every field and, once all pass, hands a built Credential and the raw field
 * values to SignUpPresenter. Each validation result is applied to the presenter's view when one is
 * attached, or queued in pendingActions otherwise. mSignUpMethod records whether the last attempt
 * came from the form or the Facebook path, and finishLogin reports it to analytics. mCredential
 * and mSignUpMethod survive recreation through SignUpFragment$$Icepick.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.design.widget.TextInputLayout
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AlertDialog
import android.support.v7.app.ResourcesFlusher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.getGa3
import com.ellenia.direto.interfaces.CredentialListener
import com.ellenia.direto.interfaces.LoginActivityInterface
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.presenters.SignUpPresenter
import com.ellenia.direto.presenters.SignUpPresenterProcessSignUp1
import com.ellenia.direto.presenters.SignUpPresenterProcessSignUp2
import com.ellenia.direto.utils.Analytics
import com.ellenia.direto.utils.ClickSpan
import com.ellenia.direto.utils.InputMask
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.direto.widgets.GenericMaskedInput
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.credentials.Credential
import com.jakewharton.rxbinding.widget.editorActions
import com.jakewharton.rxbinding.widget.textChanges
import icepick.State
import kotlinx.android.synthetic.main.fragment_sign_up.*
import rx.functions.Action1
import unnamed.SignUpClickListener
import unnamed.SignUpErrorLambda
import unnamed.SignUpFragmentAction
import unnamed.SignUpInputAction

class SignUpFragment : BasePresenterFragment(), CredentialListener
{
  // Saved and restored by SignUpFragment$$Icepick, and set whenever onCredentialRetrieved receives
  // a credential.
  @State
  @JvmField
  var mCredential: Credential? = null

  // Holds "normal" or "facebook", set by submitSignUp and signUpWithFacebook respectively, and
  // passed to analytics.signUp in finishLogin.
  @State
  @JvmField
  var mSignUpMethod = "normal"

  // Created in onCreate from the host activity; finishLogin dereferences it with !!, so it must be
  // set before a login finishes.
  var analytics: Analytics? = null

  // These view references are nullable. Methods reach them with ?. where absence is tolerated and
  // with !! elsewhere, which throws if the field is unset.
  @JvmField
  var mName: TextView? = null

  @JvmField
  var mDocument: TextView? = null

  @JvmField
  var mDocumentWrapper: TextInputLayout? = null

  @JvmField
  var mTelephone: GenericMaskedInput? = null

  @JvmField
  var mTelephoneWrapper: TextInputLayout? = null

  @JvmField
  var mEmail: TextView? = null

  @JvmField
  var mEmailWrapper: TextInputLayout? = null

  @JvmField
  var mPassword: TextView? = null

  @JvmField
  var mRepeatPassword: TextView? = null

  @JvmField
  var mRepeatPasswordWrapper: TextInputLayout? = null

  @JvmField
  var mBirthday: GenericMaskedInput? = null

  @JvmField
  var mBirthdayWrapper: TextInputLayout? = null

  @JvmField
  var mTerms: TextView? = null

  @JvmField
  var mTermsCheckbox: CheckBox? = null

  @JvmField
  var mCalendar: ImageButton? = null

  @JvmField
  var mLoading: View? = null

  @JvmField
  var mFacebookSignInButton: LoginButton? = null

  @JvmField
  var mSignUpButton: View? = null

  @JvmField
  var mResetPasswordWithEmailBtn: Button? = null

  // Static forwarders that take the fragment as an explicit argument, so a caller needs only a
  // fragment reference.
  companion object {
    @JvmStatic
    fun onSubmitClick(fragment: SignUpFragment) {
      fragment.submitSignUp()
    }

    @JvmStatic
    fun onFacebookClick(fragment: SignUpFragment) {
      fragment.signUpWithFacebook()
    }

    @JvmStatic
    fun onDocumentResetClick(fragment: SignUpFragment) {
      fragment.hideDocumentReset()
    }

    @JvmStatic
    fun openDatePicker(fragment: SignUpFragment) {
      // Returns without showing a dialog when the fragment has no activity.
      val activity = fragment.activity ?: return
      // The chosen date goes into mBirthday as day/month/year, so day 5 with picker month 0 in
      // 1990 gives "5/1/1990" before padDate.
      val datePickerDialog = DatePickerDialog(activity,
        DatePickerDialog.OnDateSetListener { _, year, month, day ->
          // the picker's month is zero-based
          var displayMonth = month + 1
          // A month outside 0..11 is shown as 11 instead of month + 1.
          if (month < 0 || month > 11) {
            displayMonth = 11
          }
          fragment.mBirthday?.setText(ResourcesFlusher.padDate("$day/$displayMonth/$year"))
        }, 1990, 1, 1)
      datePickerDialog.show()
    }

    @JvmStatic
    fun handleEditorAction(fragment: SignUpFragment, actionId: Int): Boolean {
      return fragment.handleEditorAction(actionId)
    }

    @JvmStatic
    fun validateDocument(fragment: SignUpFragment) {
      val presenter = fragment.presenter as SignUpPresenter
      // Sends only the document text, as recoverPassword's second argument.
      presenter.recoverPassword("", fragment.mDocument!!.text.toString())
    }

    @JvmStatic
    fun validateEmail(fragment: SignUpFragment) {
      val presenter = fragment.presenter as SignUpPresenter
      // Sends only the email text, as recoverPassword's first argument.
      presenter.recoverPassword(fragment.mEmail!!.text.toString(), "")
    }

    @JvmStatic
    fun onEmailTextChanged(fragment: SignUpFragment) {
      // Any edit hides the reset-by-email button and drops the previous error before a new
      // suggestion is looked up.
      if (fragment.mResetPasswordWithEmailBtn!!.visibility == View.VISIBLE) {
        fragment.mResetPasswordWithEmailBtn!!.visibility = View.GONE
      }
      fragment.mEmailWrapper!!.error = null
      // When ValidationUtil offers a corrected address, the error line shows the you_meant text
      // with the suggestion as a tappable link; tapping it replaces the email text with the
      // suggestion.
      val suggestion = ValidationUtil.getEmailSuggestion(fragment.mEmail!!.text.toString())
      if (suggestion != null) {
        val message = fragment.getString(R.string.you_meant, suggestion)
        val charSequence = ResourcesFlusher.clickableLink(message, suggestion, object : ClickSpan.OnClickListener {
          override fun onClick() {
            fragment.mEmail!!.text = suggestion
          }
        })
        fragment.mEmailWrapper!!.error = charSequence
        // LinkMovementMethod lets the error TextView deliver taps to the clickable span; without
        // it the link renders but does nothing. The lookup uses the design library's
        // textinput_error id and is skipped if that view is absent.
        fragment.mEmailWrapper!!.findViewById<TextView>(R.id.textinput_error)?.movementMethod = LinkMovementMethod.getInstance()
      }
    }
  }

  // Hooks up the calendar, terms, sign-up, Facebook and both reset buttons through
  // SignUpClickListener, each with its own index. It also applies input masks to birthday and
  // telephone and feeds editor actions and text changes to their handlers. The host activity must
  // implement LoginActivityInterface, or the final cast throws.
  override fun setupViews() {
    mCalendar?.setColorFilter(resources.getColor(R.color.password_toggle))
    mCalendar?.setOnClickListener(SignUpClickListener(0, this))
    mBirthday?.setInputMask(InputMask.Birthday())
    mTelephone?.setInputMask(InputMask.Telephone())
    // Makes links inside the terms text respond to taps.
    mTerms!!.movementMethod = LinkMovementMethod.getInstance()
    mTerms!!.setOnClickListener(SignUpClickListener(1, this))
    sign_up_button.setOnClickListener(SignUpClickListener(2, this))
    facebook_signin_button.setOnClickListener(SignUpClickListener(3, this))
    reset_password_with_email.setOnClickListener(SignUpClickListener(4, this))
    reset_password_with_document.setOnClickListener(SignUpClickListener(5, this))
    // Keyboard actions on the repeat-password field go to handleEditorAction.
    repeat_password.editorActions().subscribe(Action1({ actionId -> handleEditorAction(actionId) }))
    email.textChanges().subscribe(SignUpInputAction<CharSequence>(0, this))
    document.textChanges().subscribe(SignUpInputAction<CharSequence>(1, this))
    // Checking or unchecking the box clears any error set by setTermsError.
    mTermsCheckbox!!.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
      override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        mTermsCheckbox!!.error = null
      }
    })
    (activity as LoginActivityInterface).setCredentialListener(this)
  }

  override fun createPresenter(): BasePresenter {
    return SignUpPresenter()
  }

  // Shows the recover_password_success message in a cancelable dialog whose OK button only
  // dismisses it.
  fun finishResetPassword() {
    val alertDialogBuilder = AlertDialog.Builder(appCompatActivity,
      R.style.DeliveryAlertDialog)
    alertDialogBuilder.setMessage(R.string.recover_password_success)
    alertDialogBuilder.setPositiveButton(R.string.ok,
      { dialog, id -> dialog.dismiss() })
    alertDialogBuilder.setCancelable(true)
    alertDialogBuilder.show()
  }

  // Logs the event and marks the method as facebook so finishLogin reports it. It then sends the
  // ready_to_facebook_login local broadcast instead of starting a login itself.
  fun signUpWithFacebook() {
    ResourcesFlusher.logEvent(getGa3(), "auth", "signup_fb_login")
    mSignUpMethod = "facebook"
    val intent = Intent("ready_to_facebook_login")
    LocalBroadcastManager.getInstance(appCompatActivity).sendBroadcast(intent)
  }

  // Hides both reset buttons and reads all fields. It then runs eight independent checks, so every
  // invalid field shows its error in one pass and every valid field has its old error cleared. Any
  // failure sets shouldSave false, and the sign-up starts only when all eight pass.
  fun submitSignUp() {
    ResourcesFlusher.logEvent(getGa3(), "auth", "signup_submit")
    mSignUpMethod = "normal"
    mResetPasswordWithEmailBtn!!.visibility = View.GONE
    reset_password_with_document.visibility = View.GONE
    val presenter = presenter as SignUpPresenter
    val name = mName!!.text.toString()
    val cpf = mDocument!!.text.toString()
    val email = mEmail!!.text.toString()
    val telephone = mTelephone!!.text.toString()
    // A null from birthdayToApiFormat is replaced by an empty value, which isValidBirthday then
    // judges.
    val birthday = ResourcesFlusher.birthdayToApiFormat(mBirthday?.text.toString()) ?: ""
    val password = mPassword!!.text.toString()
    val repeatPassword = mRepeatPassword!!.text.toString()
    val termsAccepted = mTermsCheckbox!!.isChecked
    var shouldSave = true

    // each result goes to the attached view, or is queued until a view attaches
    if (name.trim().isEmpty()) {
      val errorAction = SignUpErrorLambda(3,
        presenter)
      val presenterView = presenter.view
      if (presenterView != null) {
        presenterView.setNameError((errorAction.presenter as SignUpPresenter).app.getString(R.string.invalid_name))
      } else {
        presenter.pendingActions.add(errorAction)
      }
      shouldSave = false
    } else {
      val clearAction = SignUpFragmentAction.clearFirstField
      val presenterView = presenter.view
      if (presenterView != null) {
        presenterView.setNameError("")
      } else {
        presenter.pendingActions.add(clearAction)
      }
    }

    if (!ValidationUtil.isValidEmail(email)) {
      val errorAction = SignUpErrorLambda(4,
        presenter)
      val presenterView = presenter.view
      if (presenterView != null) {
        presenterView.setEmailError((errorAction.presenter as SignUpPresenter).app.getString(R.string.invalid_email))
      } else {
        presenter.pendingActions.add(errorAction)
      }
      shouldSave = false
    } else {
      val clearAction = SignUpFragmentAction.clearSecondField
      val presenterView = presenter.view
      if (presenterView != null) {
        presenterView.setEmailError("")
      } else {
        presenter.pendingActions.add(clearAction)
      }
    }

    if (!ValidationUtil.isValidDocument(cpf)) {
      val errorAction = SignUpErrorLambda(5,
        presenter)
      val presenterView = presenter.view
      if (presenterView != null) {
        presenterView.setDocumentError((errorAction.presenter as SignUpPresenter).app.getString(R.string.invalid_document))
      } else {
        presenter.pendingActions.add(errorAction)
      }
      shouldSave = false
    } else {
      val clearAction = SignUpFragmentAction.clearSeventhField
      val presenterView = presenter.view
      if (presenterView != null) {
        presenterView.setDocumentError("")
      } else {
        presenter.pendingActions.add(clearAction)
      }
    }

    if (!ValidationUtil.isValidTelephone(telephone)) {
      val errorAction = SignUpErrorLambda(6,
        presenter)
      val presenterView = presenter.view
      if (presenterView != null) {
        presenterView.setTelephoneError((errorAction.presenter as SignUpPresenter).app.getString(R.string.invalid_telephone))
      } else {
        presenter.pendingActions.add(errorAction)
      }
      shouldSave = false
    } else {
      val clearAction = SignUpFragmentAction.clearSixthField
      val presenterView = presenter.view
      if (presenterView != null) {
        presenterView.setTelephoneError("")
      } else {
        presenter.pendingActions.add(clearAction)
      }
    }

    if (!ValidationUtil.isValidBirthday(birthday)) {
      val errorAction = SignUpErrorLambda(7,
        presenter)
      val presenterView = presenter.view
      if (presenterView != null) {
        presenterView.setBirthdayError((errorAction.presenter as SignUpPresenter).app.getString(R.string.invalid_birthday))
      } else {
        presenter.pendingActions.add(errorAction)
      }
      shouldSave = false
    } else {
      val clearAction = SignUpFragmentAction.clearFifthField
      val presenterView = presenter.view
      if (presenterView != null) {
        presenterView.setBirthdayError("")
      } else {
        presenter.pendingActions.add(clearAction)
      }
    }

    if (!ValidationUtil.isValidPassword(password)) {
      val errorAction = SignUpErrorLambda(0,
        presenter)
      val presenterView = presenter.view
      if (presenterView != null) {
        // Failure shows the short_password text.
        presenterView.setPasswordError((errorAction.presenter as SignUpPresenter).app.getString(R.string.short_password))
      } else {
        presenter.pendingActions.add(errorAction)
      }
      shouldSave = false
    } else {
      val clearAction = SignUpFragmentAction.clearThirdField
      val presenterView = presenter.view
      if (presenterView != null) {
        presenterView.setPasswordError("")
      } else {
        presenter.pendingActions.add(clearAction)
      }
    }

    // Compared exactly, with no trimming and independently of the password check above. A short
    // password repeated correctly therefore still clears the repeat error.
    if (password != repeatPassword) {
      val errorAction = SignUpErrorLambda(1,
        presenter)
      val presenterView = presenter.view
      if (presenterView != null) {
        presenterView.setRepeatPasswordError((errorAction.presenter as SignUpPresenter).app.getString(R.string.invalid_repeat_password))
      } else {
        presenter.pendingActions.add(errorAction)
      }
      shouldSave = false
    } else {
      val clearAction = SignUpFragmentAction.clearEighthField
      val presenterView = presenter.view
      if (presenterView != null) {
        presenterView.setRepeatPasswordError("")
      } else {
        presenter.pendingActions.add(clearAction)
      }
    }

    if (!termsAccepted) {
      val errorAction = SignUpErrorLambda(2,
        presenter)
      val presenterView = presenter.view
      if (presenterView != null) {
        presenterView.setTermsError((errorAction.presenter as SignUpPresenter).app.getString(R.string.you_need_to_accept_the_terms))
      } else {
        presenter.pendingActions.add(errorAction)
      }
      shouldSave = false
    } else {
      val clearAction = SignUpFragmentAction.clearFourthField
      val presenterView = presenter.view
      if (presenterView != null) {
        // Cleared with null because this error sits on the CheckBox itself, and
        // TextView.setError(null) removes the error icon.
        presenterView.setTermsError(null)
      } else {
        presenter.pendingActions.add(clearAction)
      }
    }

    // Reached only when every check passed. The Credential built from email, name and password is
    // kept on the presenter, and the start action is applied or queued like the errors.
    // SignUpPresenterProcessSignUp2 is then deferred through whenStoreLoaded with all field
    // values.
    if (shouldSave) {
      presenter.credential = Credential.Builder(email).setName(name).setPassword(password).build()
      val signUpStartedAction = SignUpPresenterProcessSignUp1.INSTANCE
      val presenterView = presenter.view
      if (presenterView != null) {
        signUpStartedAction.invoke(presenterView)
      } else {
        presenter.pendingActions.add(signUpStartedAction)
      }
      presenter.whenStoreLoaded(SignUpPresenterProcessSignUp2(presenter, name,
        email, cpf, telephone, birthday, password))
    }
  }

  // Hides reset-by-document if it is shown and clears the document error.
  fun hideDocumentReset() {
    if (reset_password_with_document.visibility == View.VISIBLE) {
      reset_password_with_document.visibility = View.GONE
    }
    mDocumentWrapper!!.error = null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // activity!! throws if the fragment is not attached; finishLogin relies on analytics being set
    // here.
    analytics = Analytics.create(activity!!)
  }
  override fun onDestroyView() {
    super.onDestroyView()
  }

  // Mirrors showLoading by re-enabling the same widgets and hiding the spinner. A widget added to
  // one list must be added to the other, or it stays disabled or editable during loading.
  override fun hideLoading() {
    mName?.isEnabled = true
    mDocument?.isEnabled = true
    mTelephone?.isEnabled = true
    mEmail?.isEnabled = true
    mPassword?.isEnabled = true
    mRepeatPassword?.isEnabled = true
    mBirthday?.isEnabled = true
    mTerms?.isEnabled = true
    mTermsCheckbox?.isEnabled = true
    mResetPasswordWithEmailBtn?.isEnabled = true
    reset_password_with_document.isEnabled = true
    mFacebookSignInButton?.isEnabled = true
    mSignUpButton?.isEnabled = true
    mLoading?.visibility = View.GONE
  }

  // Each error setter writes its message to the matching wrapper or checkbox; null clears it.
  fun setNameError(string: String?) {
    name_wrapper.error = string
  }

  fun setRepeatPasswordError(string: String?) {
    mRepeatPasswordWrapper!!.error = string
  }

  fun setTelephoneError(string: String?) {
    mTelephoneWrapper!!.error = string
  }

  fun setTermsError(string: String?) {
    mTermsCheckbox!!.error = string
  }

  // Only IME_ACTION_DONE is consumed: it clicks mSignUpButton, then scrolls the form to its end
  // once layout settles. Other actions return false so the system handles them.
  fun handleEditorAction(actionId: Int): Boolean {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      mSignUpButton!!.performClick()
      scroll_sign_up.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          val height = scroll_sign_up.height
          // Layout passes with zero height are ignored, and the listener stays registered until a
          // measured pass arrives.
          if (height <= 0) {
            return
          }
          // removeOnGlobalLayoutListener exists only from API 16, so older versions use
          // removeGlobalOnLayoutListener. Removing the listener makes the scroll happen once.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            scroll_sign_up.viewTreeObserver.removeOnGlobalLayoutListener(this)
          } else {
            scroll_sign_up.viewTreeObserver.removeGlobalOnLayoutListener(this)
          }
          val lastView = scroll_sign_up.getChildAt(scroll_sign_up.childCount - 1)
          // This is the distance from the visible bottom to the content's end. For example, a last
          // child bottom of 1800 plus 40 padding, minus a 1200 height and a scrollY of 300,
          // scrolls down 340 pixels; a negative result scrolls up.
          val diff = lastView.bottom + scroll_sign_up.paddingBottom - height - scroll_sign_up.scrollY
          scroll_sign_up.smoothScrollBy(0, diff)
        }
      })
      return true
    }
    return false
  }

  // Disables every input and button while a request runs, so the form can't be edited or
  // resubmitted, and shows mLoading.
  override fun showLoading() {
    mBirthday?.isEnabled = false
    mName?.isEnabled = false
    mDocument?.isEnabled = false
    mTelephone?.isEnabled = false
    mEmail?.isEnabled = false
    mPassword?.isEnabled = false
    mRepeatPassword?.isEnabled = false
    mTerms?.isEnabled = false
    mTermsCheckbox?.isEnabled = false
    mResetPasswordWithEmailBtn?.isEnabled = false
    reset_password_with_document.isEnabled = false
    mFacebookSignInButton?.isEnabled = false
    mSignUpButton?.isEnabled = false
    mLoading?.visibility = View.VISIBLE
  }

  fun setEmailError(string: String?) {
    mEmailWrapper!!.error = string
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    // Inflated with attachToRoot false because the fragment manager adds the returned view to the
    // container itself.
    return inflater.inflate(R.layout.fragment_sign_up, container, false)
  }

  // Shows messages as a long Toast on the host activity.
  override fun showError(message: String) {
    Toast.makeText(appCompatActivity, message, Toast.LENGTH_LONG).show()
  }

  // Announces the login with a local broadcast, reports the sign-up method to analytics, marks the
  // activity result OK and hands the credential to the host activity.
  fun finishLogin(credential: Credential) {
    val intent = Intent("broadcast_login")
    LocalBroadcastManager.getInstance(appCompatActivity).sendBroadcast(intent)
    analytics!!.signUp(mSignUpMethod)
    appCompatActivity.setResult(Activity.RESULT_OK)
    (activity as LoginActivityInterface).onCredentialRetrieved(credential)
  }

  fun setPasswordError(string: String?) {
    password_wrapper.error = string
  }

  // Prefills the form from a retrieved credential: the name only when the credential has one, and
  // the email from its id. Setting mEmail's text also emits on the email textChanges stream
  // subscribed in setupViews.
  override fun onCredentialRetrieved(credential: Credential) {
    mCredential = credential
    if (credential.name != null) {
      mName!!.text = credential.name
    }
    mEmail!!.text = credential.id
  }

  fun setBirthdayError(string: String?) {
    mBirthdayWrapper!!.error = string
  }

  fun setDocumentError(string: String?) {
    mDocumentWrapper!!.error = string
  }
}
