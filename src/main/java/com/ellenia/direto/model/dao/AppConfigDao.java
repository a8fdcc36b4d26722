/*
 * Access to the stored app configuration: observe it as LiveData, or insert one.
 */
package com.ellenia.direto.model.dao;

import android.arch.lifecycle.LiveData;

import com.ellenia.direto.model.entity.AppConfig;

public interface AppConfigDao {
  LiveData<AppConfig> getAppConfig();

  void insert(AppConfig appConfig);
}
