/*
 * Runs the second sign-up screen: it shows email, telephone, document and birthday fields, which
 * fillFields fills, and it sends them to the presenter when the finish button is pressed. Each
 * field is locked or editable depending on three things, which updateFieldsEnabled combines:
 * whether its stored value is empty, whether currentErrorField names it, and whether a set*Error
 * call unlocked it. The stored strings and unlock flags are @State fields that the companion
 * Icepick class saves and restores. setupViews reads toolbarColor, so that color must be set
 * before setupViews runs for it to apply.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.ResourcesFlusher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellenia.direto.R
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.interfaces.presenters.SignInSecondStepPresenterInterface
import com.ellenia.direto.presenters.SignInSecondStepPresenter
import com.ellenia.direto.utils.DateHelper
import com.ellenia.direto.utils.InputMask

import icepick.State

import java.util.regex.Pattern

import kotlinx.android.synthetic.main.fragment_login_second_step.*

open class SignUpSecondStepFragment : BasePresenterFragment() {
    // Lets setupViews apply a color that was set before the views existed. It is not an @State
    // field, so a new instance starts at zero.
    private var toolbarColor = 0

    // These hold the values passed to fillFields. A null value means fillFields has not run yet,
    // and updateFieldsEnabled then leaves that field editable.
    @JvmField
    @State
    var mEmailString: String? = null
    @JvmField
    @State
    var mTelephoneString: String? = null
    @JvmField
    @State
    var mDocumentString: String? = null
    @JvmField
    @State
    var mBirthdayString: String? = null

    // The matching set*Error call sets these when its message is non-empty, which forces the field
    // editable. submitSignUp clears them before every submit.
    @JvmField
    @State
    var mEmailShouldBeEnabled = false
    @JvmField
    @State
    var mTelephoneShouldBeEnabled = false
    @JvmField
    @State
    var mDocumentShouldBeEnabled = false
    @JvmField
    @State
    var mBirthdayShouldBeEnabled = false

    // updateFieldsEnabled and fillFields match this by substring, so one string can name several
    // fields; for example, "email,document" unlocks both.
    @JvmField
    var currentErrorField = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = inflater.inflate(R.layout.fragment_login_second_step, container, false)

    override fun setupViews() {
        toolbar.title = getToolbarTitle()
        toolbar.setBackgroundColor(toolbarColor)

        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        toolbar.setNavigationOnClickListener {
            finishWithResult()
        }

        calendar.setColorFilter(resources.getColor(R.color.password_toggle))

        calendar.setOnClickListener {
            openDatePicker()
        }

        birthday.setInputMask(InputMask.Birthday())
        telephone.setInputMask(InputMask.Telephone())

        finishButton.setOnClickListener {
            submitSignUp()
        }
    }

    override fun createPresenter(): BasePresenter
            = SignInSecondStepPresenter()

    open fun getToolbarTitle(): String = resources.getString(R.string.log_in_second_step)

    // Hides the progress view and fades the finish button in from fully transparent. It then
    // recomputes the field locks from currentErrorField.
    override fun showLoading() {
        loading.visibility = View.GONE
        finishButton.visibility = View.VISIBLE
        finishButton.alpha = 0f
        finishButton.animate().alpha(1f).start()
        updateFieldsEnabled(currentErrorField)
    }

    override fun showError(message: String) {
        Snackbar.make(container, message, Snackbar.LENGTH_LONG).show()
    }

    fun finishWithResult() {
        appCompatActivity.setResult(Activity.RESULT_OK)
        appCompatActivity.finish()
    }

    fun openDatePicker() {
        activity?.let {
            DatePickerDialog(it, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                // The picker reports months zero-based
                val displayMonth = if (month < 0 || month > 11) 11 else month + 1
                // Example: choosing 5 March 2000 reports month 2, which becomes "5/3/2000" before
                // it goes to ResourcesFlusher.padDate. A month outside 0 to 11 is forced to 12.
                birthday.setText(ResourcesFlusher.padDate("$dayOfMonth/$displayMonth/$year"))
            }, 1990, 1, 1).show()
        }
    }

    // Clears all four unlock flags first, so any field unlocked by an earlier error locks again
    // unless a new error arrives. A null or unconverted birthday is sent as an empty string.
    fun submitSignUp() {
        mEmailShouldBeEnabled = false
        mTelephoneShouldBeEnabled = false
        mDocumentShouldBeEnabled = false
        mBirthdayShouldBeEnabled = false
        // Throws ClassCastException if the presenter does not implement this interface.
        val signUpPresenter = presenter as SignInSecondStepPresenterInterface
        signUpPresenter.submit(
                email.text.toString(),
                telephone.text!!.toString(),
                document.text!!.toString(),
                ResourcesFlusher.birthdayToApiFormat(birthday.text?.toString() ?: "") ?: ""
        )
    }

    // The ?. calls let this run before the views are inflated. The color is still stored so that
    // setupViews can apply it.
    fun setToolbarColor(color: Int) {
        toolbarColor = color
        ResourcesFlusher.setStatusBarColor(appCompatActivity, color, true)
        toolbar?.setBackgroundColor(color)
        finishButton?.let { ResourcesFlusher.tint(it, color) }
    }

    // The strings are stored before updateFieldsEnabled runs, because that method decides each
    // lock from them.
    fun fillFields(email: String, telephone: String, document: String, birthday: String) {
        mEmailString = email
        mTelephoneString = telephone
        // Dots and hyphens are removed after ResourcesFlusher.firstNotEmpty, so the saved document holds neither
        // character.
        mDocumentString = ResourcesFlusher.firstNotEmpty(*arrayOf(document))
            .replace(Regex(Pattern.quote(".")), "")
            .replace(Regex(Pattern.quote("-")), "")
        mBirthdayString = birthday

        this.email.setText(email)
        this.telephone.setText(telephone)
        this.document.setText(ResourcesFlusher.firstNotEmpty(*arrayOf(mDocumentString)))
        this.document.formatDocument()
        this.birthday.setText(DateHelper.reformatIsoDate(birthday))

        updateFieldsEnabled(currentErrorField)

        // Focuses the first field, in screen order, that is empty or named in currentErrorField.
        // Birthday gets focus only when it is empty, and nothing gets focus if every field is
        // filled and none is named.
        when {
            this.email.length() == 0 || currentErrorField.contains("email") -> this.email.requestFocus()
            this.telephone.length() == 0 || currentErrorField.contains("telephone") -> this.telephone.requestFocus()
            this.document.length() == 0 || currentErrorField.contains("document") -> {
                this.document.requestFocus()
                // A document that got focus because it was empty or had an error is cleared when
                // its text starts with "111".
                if (this.document.text.toString().startsWith("111")) {
                    this.document.setText("")
                }
            }
            this.birthday.length() == 0 -> this.birthday.requestFocus()
        }
    }

    // A field stays editable while it is unlocked by an error, empty, or named in the error field
    fun updateFieldsEnabled(field: String) {
        email.isEnabled = if (!mEmailShouldBeEnabled) {
            if (mEmailString != null) {
                mEmailString!!.isEmpty() || field.contains("email")
            } else {
                true
            }
        } else {
            true
        }

        telephone.isEnabled =
                if (!mTelephoneShouldBeEnabled) {
                    if (mTelephoneString != null) {
                        mTelephoneString!!.isEmpty() || field.contains("telephone")
                    } else {
                        true
                    }
                } else {
                    true
                }

        document.isEnabled =
                if (!mDocumentShouldBeEnabled) {
                    if (mDocumentString != null) {
                        mDocumentString!!.isEmpty() || field.contains("document")
                    } else {
                        true
                    }
                } else {
                    true
                }

        // Unlike the other three, birthday ignores the field name and unlocks only when its value
        // is empty or unset, or its flag is set.
        birthday.isEnabled = if (!mBirthdayShouldBeEnabled) {
            if (mBirthdayString != null) {
                mBirthdayString!!.isEmpty()
            } else {
                true
            }
        } else {
            true
        }
    }

    // An empty message clears the shown error but leaves the unlock flag and enabled state as they
    // were. All four error setters follow this rule.
    fun setEmailError(message: String) {
        email_wrapper.error = message
        if (message.isNotEmpty()) {
            mEmailShouldBeEnabled = true
            email.isEnabled = true
        }
    }

    fun setTelephoneError(message: String) {
        telephone_wrapper.error = message
        if (message.isNotEmpty()) {
            mTelephoneShouldBeEnabled = true
            telephone.isEnabled = true
        }
    }

    fun setDocumentError(message: String) {
        document_wrapper.error = message
        if (message.isNotEmpty()) {
            mDocumentShouldBeEnabled = true
            document.isEnabled = true
        }
    }

    fun setBirthdayError(message: String) {
        birthday_wrapper.error = message
        if (message.isNotEmpty()) {
            mBirthdayShouldBeEnabled = true
            birthday.isEnabled = true
        }
    }
}
