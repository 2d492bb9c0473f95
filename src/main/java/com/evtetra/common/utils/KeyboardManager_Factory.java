/*
 * Implements Dagger's Factory for KeyboardManager; each get builds a new manager, taking the
 * activity from the injected provider at that moment rather than when the factory is created, and
 * newInstance allows direct construction.
 */
package com.evtetra.common.utils;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KeyboardManager_Factory implements Factory<KeyboardManager> {
  private final Provider<AppCompatActivity> activityProvider;

  private KeyboardManager_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public KeyboardManager get() {
    return newInstance(activityProvider.get());
  }

  public static KeyboardManager_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new KeyboardManager_Factory(activityProvider);
  }

  public static KeyboardManager newInstance(AppCompatActivity activity) {
    return new KeyboardManager(activity);
  }
}
