package com.ellenia.direto.model.dao;

import android.arch.lifecycle.ComputableLiveData;

import com.ellenia.direto.model.entity.AppConfig;

/**
 * The live data that AppConfigDao_Impl.getAppConfig returns; AppConfigDao_Impl$3$1 passes
 * each change of the appconfig table on to it.
 */
public abstract class AppConfigDao_Impl$3 extends ComputableLiveData<AppConfig> {
}
