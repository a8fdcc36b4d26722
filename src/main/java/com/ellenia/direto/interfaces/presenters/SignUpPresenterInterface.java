package com.ellenia.direto.interfaces.presenters;

/**
 * Presenter of the sign-up form, and of the password reset offered when the document or e-mail is
 * already registered.
 */
public interface SignUpPresenterInterface {
    void processSignUp(String name, String document, String email, String phone, String password, String confirmPassword);

    void resetPassword(String document, String email);
}
