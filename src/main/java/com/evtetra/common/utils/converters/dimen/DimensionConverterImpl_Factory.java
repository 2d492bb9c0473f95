/*
 * Supplies DimensionConverterImpl instances through the Dagger Factory interface. The Context
 * comes from an injected Provider and is fetched on each get call, so every call yields a new
 * converter. create likewise builds a new factory each time it is called.
 */
package com.evtetra.common.utils.converters.dimen;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DimensionConverterImpl_Factory implements Factory<DimensionConverterImpl> {
  private final Provider<Context> contextProvider;

  private DimensionConverterImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DimensionConverterImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DimensionConverterImpl_Factory create(Provider<Context> contextProvider) {
    return new DimensionConverterImpl_Factory(contextProvider);
  }

  public static DimensionConverterImpl newInstance(Context context) {
    return new DimensionConverterImpl(context);
  }
}
