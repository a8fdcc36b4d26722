/*
 * A minimal view contract: show and hide loading, and show an error message.
 */
package com.ellenia.direto.interfaces.views;

public interface BaseView {
    void hideLoading();

    void showError(String str);

    void showLoading();
}
