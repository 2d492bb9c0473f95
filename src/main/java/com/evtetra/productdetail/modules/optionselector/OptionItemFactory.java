/*
 * Dagger factory that builds a new CategoryResult from the Context its provider returns on each
 * get call.
 */
package com.evtetra.productdetail.modules.optionselector;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OptionItemFactory implements Factory<CategoryResult> {
  private final Provider<Context> contextProvider;

  private OptionItemFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryResult get() {
    return newInstance(contextProvider.get());
  }

  public static OptionItemFactory create(Provider<Context> contextProvider) {
    return new OptionItemFactory(contextProvider);
  }

  /**
   * Creates the result directly from a given Context, bypassing the provider.
   */
  public static CategoryResult newInstance(Context context) {
    return new CategoryResult(context);
  }
}
