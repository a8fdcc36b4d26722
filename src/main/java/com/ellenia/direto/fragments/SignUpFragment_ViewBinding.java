/*
 * Binds every input, wrapper and button of SignUpFragment from its root view, and nulls them all
 * on unbind. Each TextInputLayout wrapper is bound next to the field it wraps: document, email,
 * telephone, birthday and repeat password. Only the loading view and the sign-up button use plain
 * findViewById. Every other lookup is required and throws if the id is absent or the view is of
 * another type.
 */
package com.ellenia.direto.fragments;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.widgets.GenericMaskedInput;
import com.facebook.login.widget.LoginButton;

public final class SignUpFragment_ViewBinding implements Unbinder
{
    private SignUpFragment target;

    public SignUpFragment_ViewBinding(SignUpFragment target, View source)
    {
        this.target = target;

        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);

        target.mDocumentWrapper = Utils.findRequiredViewAsType(source, R.id.document_wrapper, "field 'mDocumentWrapper'", TextInputLayout.class);

        target.mDocument = Utils.findRequiredViewAsType(source, R.id.document, "field 'mDocument'", TextView.class);

        target.mEmailWrapper = Utils.findRequiredViewAsType(source, R.id.email_wrapper, "field 'mEmailWrapper'", TextInputLayout.class);

        // The reset-password button is looked up in the sign-up layout and must be a Button, or
        // binding fails.
        target.mResetPasswordWithEmailBtn = Utils.findRequiredViewAsType(source, R.id.reset_password_with_email, "field 'mResetPasswordWithEmailBtn'",
                Button.class);

        target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);

        target.mTelephoneWrapper = Utils.findRequiredViewAsType(source, R.id.telephone_wrapper, "field 'mTelephoneWrapper'", TextInputLayout.class);

        // Telephone and birthday are GenericMaskedInput widgets, so layouts must use that project
        // class for these ids.
        target.mTelephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'mTelephone'", GenericMaskedInput.class);

        target.mBirthdayWrapper = Utils.findRequiredViewAsType(source, R.id.birthday_wrapper, "field 'mBirthdayWrapper'", TextInputLayout.class);

        target.mBirthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'mBirthday'",
                GenericMaskedInput.class);

        // Bound as an ImageButton, so any other view class under id calendar makes the typed
        // lookup throw.
        target.mCalendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'mCalendar'", ImageButton.class);

        target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", TextView.class);

        target.mRepeatPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.repeat_password_wrapper, "field 'mRepeatPasswordWrapper'",
                TextInputLayout.class);

        target.mRepeatPassword = Utils.findRequiredViewAsType(source, R.id.repeat_password, "field 'mRepeatPassword'", TextView.class);

        // Typed as the Facebook SDK LoginButton, so the fragment gets that class's API without
        // casting.
        target.mFacebookSignInButton = Utils.findRequiredViewAsType(source, R.id.facebook_signin_button, "field 'mFacebookSignInButton'",
                LoginButton.class);

        // These two use findViewById and stay null when the layout lacks the id, unlike the
        // required lookups around them.
        target.mLoading = source.findViewById(R.id.loading);

        target.mSignUpButton = source.findViewById(R.id.sign_up_button);

        // The terms text and its checkbox are both required.
        target.mTerms = Utils.findRequiredViewAsType(source, R.id.terms, "field 'mTerms'", TextView.class);

        target.mTermsCheckbox = Utils.findRequiredViewAsType(source, R.id.terms_checkbox, "field 'mTermsCheckbox'",
                CheckBox.class);
    }

    @Override public void unbind() {
        SignUpFragment target = this.target;
        // Clearing the target before the fields makes a second unbind fail fast with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Every field set in the constructor is nulled here, so adding a binding means adding a
        // matching line.
        target.mName = null;
        target.mDocumentWrapper = null;
        target.mDocument = null;
        target.mEmailWrapper = null;
        target.mResetPasswordWithEmailBtn = null;
        target.mEmail = null;
        target.mTelephoneWrapper = null;
        target.mTelephone = null;
        target.mBirthdayWrapper = null;
        target.mBirthday = null;
        target.mCalendar = null;
        target.mPassword = null;
        target.mRepeatPasswordWrapper = null;
        target.mRepeatPassword = null;
        target.mFacebookSignInButton = null;
        target.mLoading = null;
        target.mSignUpButton = null;
        target.mTerms = null;
        target.mTermsCheckbox = null;
    }
}
