package com.ellenia.direto.fragments;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;
import com.facebook.login.widget.LoginButton;

public final class LoginFragment_ViewBinding implements Unbinder {

    public LoginFragment_ViewBinding(LoginFragment target, View source) {

        // Container, login button and loading use plain findViewById and are null if the layout
        // lacks those ids; the other views go through the Utils lookup.
        target.mContainer = source.findViewById(R.id.container_login);

        target.mEmailWrapper = Utils.b(source, R.id.email_wrapper, "field 'mEmailWrapper'", TextInputLayout.class);

        target.mEmail = Utils.b(source, R.id.email, "field 'mEmail'", TextView.class);

        target.mPassword = Utils.b(source, R.id.password, "field 'mPassword'", TextView.class);

        target.mLoginButton = source.findViewById(R.id.login_button);

        target.mFacebookLoginButton = Utils.b(source, R.id.facebook_login_button, "field 'mFacebookLoginButton'",
                LoginButton.class);

        target.mLoading = source.findViewById(R.id.loading);
    }
}
