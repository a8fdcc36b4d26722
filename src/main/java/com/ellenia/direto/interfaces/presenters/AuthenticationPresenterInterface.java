package com.ellenia.direto.interfaces.presenters;

/**
 * Presenter of the authentication tabs: a Facebook login hands its access token here.
 */
public interface AuthenticationPresenterInterface {
    void processFacebookLogin(String accessToken);
}
