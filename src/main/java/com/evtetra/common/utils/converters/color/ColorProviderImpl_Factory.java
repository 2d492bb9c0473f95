/*
 * Supplies ColorProviderImpl instances through the Dagger Factory interface. Each get call pulls a
 * Context from the wrapped Provider and passes it to newInstance, which builds a new instance, so
 * nothing is cached here.
 */
package com.evtetra.common.utils.converters.color;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ColorProviderImpl_Factory implements Factory<ColorProviderImpl> {
  private final Provider<Context> contextProvider;

  private ColorProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ColorProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ColorProviderImpl_Factory(contextProvider);
  }

  public static ColorProviderImpl newInstance(Context context) {
    return new ColorProviderImpl(context);
  }
}
