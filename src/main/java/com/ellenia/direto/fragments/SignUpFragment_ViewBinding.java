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

    /**
     * Binds every sign-up form view; each TextInputLayout wrapper is bound next to its own input.
     */
    public SignUpFragment_ViewBinding(SignUpFragment target, View source)
    {

        // mName and mPassword get no wrapper here, unlike the other text fields.
        target.mName = Utils.b(source, R.id.name, "field 'mName'", TextView.class);

        target.mDocumentWrapper = Utils.b(source, R.id.document_wrapper, "field 'mDocumentWrapper'", TextInputLayout.class);

        target.mDocument = Utils.b(source, R.id.document, "field 'mDocument'", TextView.class);

        target.mEmailWrapper = Utils.b(source, R.id.email_wrapper, "field 'mEmailWrapper'", TextInputLayout.class);

        target.mResetPasswordWithEmailBtn = Utils.b(source, R.id.reset_password_with_email, "field 'mResetPasswordWithEmailBtn'",
                Button.class);

        target.mEmail = Utils.b(source, R.id.email, "field 'mEmail'", TextView.class);

        target.mTelephoneWrapper = Utils.b(source, R.id.telephone_wrapper, "field 'mTelephoneWrapper'", TextInputLayout.class);

        // Telephone and birthday are GenericMaskedInput rather than TextView, so the target fields
        // must accept that type.
        target.mTelephone = Utils.b(source, R.id.telephone, "field 'mTelephone'", GenericMaskedInput.class);

        target.mBirthdayWrapper = Utils.b(source, R.id.birthday_wrapper, "field 'mBirthdayWrapper'", TextInputLayout.class);

        target.mBirthday = Utils.b(source, R.id.birthday, "field 'mBirthday'",
                GenericMaskedInput.class);

        target.mCalendar = Utils.b(source, R.id.calendar, "field 'mCalendar'", ImageButton.class);

        target.mPassword = Utils.b(source, R.id.password, "field 'mPassword'", TextView.class);

        target.mRepeatPasswordWrapper = Utils.b(source, R.id.repeat_password_wrapper, "field 'mRepeatPasswordWrapper'",
                TextInputLayout.class);

        target.mRepeatPassword = Utils.b(source, R.id.repeat_password, "field 'mRepeatPassword'", TextView.class);

        target.mFacebookSignInButton = Utils.b(source, R.id.facebook_signin_button, "field 'mFacebookSignInButton'",
                LoginButton.class);

        // Loading and sign-up button use plain findViewById, so they are null if the layout omits
        // those ids.
        target.mLoading = source.findViewById(R.id.loading);

        target.mSignUpButton = source.findViewById(R.id.sign_up_button);

        target.mTerms = Utils.b(source, R.id.terms, "field 'mTerms'", TextView.class);

        target.mTermsCheckbox = Utils.b(source, R.id.terms_checkbox, "field 'mTermsCheckbox'",
                CheckBox.class);
    }
}
