/*
 * Operations a login screen exposes: loading and button state, hiding the keyboard, checking
 * auto-login, and handling a retrieved credential and a successful login.
 */
package com.ellenia.direto.interfaces;

import com.google.android.gms.auth.api.credentials.Credential;

public interface LoginActivityInterface {
    boolean canAutoLogin();

    void hideKeyboard();

    boolean isLoading();

    void onCredentialRetrieved(Credential credential);

    void onLoginSuccess();

    void setButtonsEnabled(boolean z);

    void setCredentialListener(CredentialListener credentialListener);

    void setLoading(boolean z);

    void showProgress();
}
