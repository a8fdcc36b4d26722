package com.ellenia.direto.interfaces.presenters;

/**
 * Declares no methods, so implementing it adds no obligations to a class.
 */
public interface AuthenticationPresenterInterface {
}
