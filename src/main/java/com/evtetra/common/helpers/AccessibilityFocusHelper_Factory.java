/*
 * Builds AccessibilityFocusHelper instances for Dagger: create wraps an Activity provider, and
 * each get pulls the current Activity from it and passes it to newInstance, which runs the
 * constructor.
 */
package com.evtetra.common.helpers;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccessibilityFocusHelper_Factory implements Factory<AccessibilityFocusHelper> {
  private final Provider<Activity> activityProvider;

  private AccessibilityFocusHelper_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AccessibilityFocusHelper get() {
    // This factory keeps no instance of its own, so every call constructs a new helper.
    return newInstance(activityProvider.get());
  }

  public static AccessibilityFocusHelper_Factory create(Provider<Activity> activityProvider) {
    return new AccessibilityFocusHelper_Factory(activityProvider);
  }

  public static AccessibilityFocusHelper newInstance(Activity activity) {
    return new AccessibilityFocusHelper(activity);
  }
}
