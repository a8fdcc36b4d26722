/*
 * All four fields arrive as plain strings, so any checking or formatting belongs to the
 * implementing presenter.
 */
package com.ellenia.direto.interfaces.presenters;

/**
 * Presenter of the second sign-in step: it checks and sends the user's e-mail, telephone, document
 * and birthday.
 */
public interface SignInSecondStepPresenterInterface {
    void submit(String email, String telephone, String document, String birthday);
}
