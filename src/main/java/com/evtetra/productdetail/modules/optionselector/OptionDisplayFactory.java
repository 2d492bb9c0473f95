/*
 * Dagger factory for OptionSelectorItemMapper that keeps an OptionSelectorBuilder provider and an
 * OptionLabelProvider provider. Each get call asks both providers for a value and passes them to
 * newInstance, so nothing is cached here.
 */
package com.evtetra.productdetail.modules.optionselector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OptionDisplayFactory implements Factory<OptionSelectorItemMapper> {
  private final Provider<OptionSelectorBuilder> builderProvider;

  private final Provider<OptionLabelProvider> optionLabelProviderProvider;

  private OptionDisplayFactory(Provider<OptionSelectorBuilder> builderProvider,
      Provider<OptionLabelProvider> optionLabelProviderProvider) {
    this.builderProvider = builderProvider;
    this.optionLabelProviderProvider = optionLabelProviderProvider;
  }

  @Override
  public OptionSelectorItemMapper get() {
    return newInstance(builderProvider.get(), optionLabelProviderProvider.get());
  }

  public static OptionDisplayFactory create(Provider<OptionSelectorBuilder> builderProvider,
      Provider<OptionLabelProvider> optionLabelProviderProvider) {
    return new OptionDisplayFactory(builderProvider, optionLabelProviderProvider);
  }

  /**
   * Creates the mapper directly from ready dependencies, bypassing the providers.
   */
  public static OptionSelectorItemMapper newInstance(OptionSelectorBuilder builder,
      OptionLabelProvider optionLabelProvider) {
    return new OptionSelectorItemMapper(builder, optionLabelProvider);
  }
}
