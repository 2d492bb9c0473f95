/*
 * Dagger factory for AccessibilityHelperImpl: create stores a Context provider, and get reads a
 * Context from it and hands it to newInstance, which runs the constructor.
 */
package com.evtetra.common.helpers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccessibilityHelperImpl_Factory implements Factory<AccessibilityHelperImpl> {
  private final Provider<Context> contextProvider;

  private AccessibilityHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityHelperImpl get() {
    // This factory keeps no instance of its own, so each call constructs a new helper.
    return newInstance(contextProvider.get());
  }

  public static AccessibilityHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new AccessibilityHelperImpl_Factory(contextProvider);
  }

  public static AccessibilityHelperImpl newInstance(Context context) {
    return new AccessibilityHelperImpl(context);
  }
}
