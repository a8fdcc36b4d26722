// Stand-in for the Facebook SDK's LoginManager (Facebook sign-in gets a plain stand-in). A
// sign-in asked for never completes by itself: a test completes it with deliverResult, which
// hands the result to the registered callback, as the sign-in service would.
package com.facebook.login;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public final class LoginManager {
    private static LoginManager instance;
    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // callbackManager is ignored here, while the SDK registers the callback with it.
        this.callback = callback;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        Log.i("LoginManager", "sign-in asked for " + permissions + "; it waits for deliverResult");
    }

    /**
     * This does nothing here, while the SDK's logOut clears the current access token and profile.
     */
    public void logOut() {
    }

    /** Completes the sign-in with result, as the sign-in service would. */
    public static void deliverResult(LoginResult result) {
        LoginManager manager = getInstance();
        if (manager.callback != null) manager.callback.onSuccess(result);
    }
}
