/*
 * Binds LoginFragment's views from its root view and nulls each of them on unbind. Email wrapper,
 * email, password and Facebook login button are required lookups that throw when missing or
 * mistyped. The container, login button and loading view use findViewById and end up null when
 * absent, so code using them must check for null.
 */
package com.ellenia.direto.fragments;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;
import com.facebook.login.widget.LoginButton;

public final class LoginFragment_ViewBinding implements Unbinder {
    private LoginFragment target;

    public LoginFragment_ViewBinding(LoginFragment target, View source) {
        this.target = target;

        // Looked up with plain findViewById, so a layout without container_login yields null
        // rather than an exception.
        target.mContainer = source.findViewById(R.id.container_login);

        target.mEmailWrapper = Utils.findRequiredViewAsType(source, R.id.email_wrapper, "field 'mEmailWrapper'", TextInputLayout.class);

        target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);

        target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", TextView.class);

        target.mLoginButton = source.findViewById(R.id.login_button);

        target.mFacebookLoginButton = Utils.findRequiredViewAsType(source, R.id.facebook_login_button, "field 'mFacebookLoginButton'",
                LoginButton.class);

        target.mLoading = source.findViewById(R.id.loading);
    }

    @Override public void unbind() {
        LoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind throw the already-cleared error.
        this.target = null;
        target.mContainer = null;
        target.mEmailWrapper = null;
        target.mEmail = null;
        target.mPassword = null;
        target.mLoginButton = null;
        target.mFacebookLoginButton = null;
        target.mLoading = null;
    }
}
