package com.evtetra.common.utils.converters.color;

import android.content.Context;

import yq0.e_2;
import yq0.j_2;

public final class ColorProviderImpl_Factory implements e_2<ColorProviderImpl> {
  private final j_2<Context> contextProvider;

  private ColorProviderImpl_Factory(j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorProviderImpl get() {
    // Resolves the context from its provider on every get and builds a new instance.
    return newInstance(contextProvider.get());
  }

  public static ColorProviderImpl_Factory create(j_2<Context> contextProvider) {
    return new ColorProviderImpl_Factory(contextProvider);
  }

  public static ColorProviderImpl newInstance(Context context) {
    return new ColorProviderImpl(context);
  }
}
