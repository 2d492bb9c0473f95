/*
 * Dagger factory that builds a new OptionLabelProvider from the Context its provider returns on
 * each get call.
 */
package com.evtetra.productdetail.modules.optionselector;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OptionSourceFactory implements Factory<OptionLabelProvider> {
  private final Provider<Context> contextProvider;

  private OptionSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OptionLabelProvider get() {
    return newInstance(contextProvider.get());
  }

  public static OptionSourceFactory create(Provider<Context> contextProvider) {
    return new OptionSourceFactory(contextProvider);
  }

  /**
   * Creates the label provider directly from a given Context.
   */
  public static OptionLabelProvider newInstance(Context context) {
    return new OptionLabelProvider(context);
  }
}
