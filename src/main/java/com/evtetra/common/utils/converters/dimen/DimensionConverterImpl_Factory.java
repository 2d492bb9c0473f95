package com.evtetra.common.utils.converters.dimen;

import android.content.Context;

import yq0.e_2;
import yq0.j_2;

public final class DimensionConverterImpl_Factory implements e_2<DimensionConverterImpl> {
  private final j_2<Context> contextProvider;

  private DimensionConverterImpl_Factory(j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DimensionConverterImpl get() {
    // A new converter is created per get, bound to the context supplied at that moment.
    return newInstance(contextProvider.get());
  }

  public static DimensionConverterImpl_Factory create(j_2<Context> contextProvider) {
    return new DimensionConverterImpl_Factory(contextProvider);
  }

  public static DimensionConverterImpl newInstance(Context context) {
    return new DimensionConverterImpl(context);
  }
}
