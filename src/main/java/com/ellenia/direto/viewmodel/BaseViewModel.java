/*
 * Common base for view models: a LiveData of intents to start, the application read from a static
 * field, and empty lifecycle hooks that subclasses override as needed.
 */
package com.ellenia.direto.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Intent;
import android.os.Bundle;

import com.ellenia.direto.base.DeliveryApplication;

/**
 * Base of the screen and row view models. BaseFragment forwards its creation and activity results
 * here and starts every intent posted to intentLiveData.
 */
public class BaseViewModel extends ViewModel {
    public final MutableLiveData<Intent> intentLiveData = new MutableLiveData<>();

    public Application getApp() {
        return DeliveryApplication.instance;
    }

    /**
     * Called once the fragment's view exists, with the host activity's intent extras.
     */
    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Empty by default, so a subclass that never waits for an activity result can ignore it.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
