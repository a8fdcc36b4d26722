// Stand-in for the Facebook SDK's FacebookCallback (Facebook sign-in gets a plain stand-in).
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
