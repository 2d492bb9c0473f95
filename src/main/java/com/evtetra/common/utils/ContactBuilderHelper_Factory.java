/*
 * Dagger factory for ContactBuilderHelper: create wraps a Context provider, and each get asks that
 * provider for a Context and passes it to newInstance, which builds a new helper every time.
 */
package com.evtetra.common.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactBuilderHelper_Factory implements Factory<ContactBuilderHelper> {
  private final Provider<Context> contextProvider;

  private ContactBuilderHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactBuilderHelper get() {
    // The Context is fetched from the provider on each get, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static ContactBuilderHelper_Factory create(Provider<Context> contextProvider) {
    return new ContactBuilderHelper_Factory(contextProvider);
  }

  public static ContactBuilderHelper newInstance(Context context) {
    return new ContactBuilderHelper(context);
  }
}
