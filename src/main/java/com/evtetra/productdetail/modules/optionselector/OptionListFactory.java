/*
 * Dagger factory for OptionStatusLabelFormatter that combines a Context with an
 * OptionStatusLabelStrategy. Each get call draws a fresh value from both providers and forwards
 * them to newInstance, which calls the constructor in that order.
 */
package com.evtetra.productdetail.modules.optionselector;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OptionListFactory implements Factory<OptionStatusLabelFormatter> {
  private final Provider<Context> contextProvider;

  private final Provider<OptionStatusLabelStrategy> statusLabelStrategyProvider;

  private OptionListFactory(Provider<Context> contextProvider,
      Provider<OptionStatusLabelStrategy> statusLabelStrategyProvider) {
    this.contextProvider = contextProvider;
    this.statusLabelStrategyProvider = statusLabelStrategyProvider;
  }

  @Override
  public OptionStatusLabelFormatter get() {
    return newInstance(contextProvider.get(), statusLabelStrategyProvider.get());
  }

  public static OptionListFactory create(Provider<Context> contextProvider,
      Provider<OptionStatusLabelStrategy> statusLabelStrategyProvider) {
    return new OptionListFactory(contextProvider, statusLabelStrategyProvider);
  }

  /**
   * Usable without the factory when the Context and strategy are already at hand.
   */
  public static OptionStatusLabelFormatter newInstance(Context context,
      OptionStatusLabelStrategy statusLabelStrategy) {
    return new OptionStatusLabelFormatter(context, statusLabelStrategy);
  }
}
