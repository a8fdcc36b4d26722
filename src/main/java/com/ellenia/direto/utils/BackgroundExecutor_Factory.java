/*
 * Dagger factory with a single shared INSTANCE. Each get() returns a new BackgroundExecutor, which
 * takes no dependencies.
 */
package com.ellenia.direto.utils;

import dagger.internal.Factory;

public final class BackgroundExecutor_Factory implements Factory<BackgroundExecutor> {
  public static final BackgroundExecutor_Factory INSTANCE = new BackgroundExecutor_Factory();

  @Override
  public BackgroundExecutor get() {
    return new BackgroundExecutor();
  }
}
