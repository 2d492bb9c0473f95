package com.evtetra.productdetail.modules.optionselector;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that wraps a StyleNameResolver, obtained from its provider on each get call, into a
 * new OptionSelectorBuilder.
 */
public final class OptionGroupFactory implements Factory<OptionSelectorBuilder> {
  private final Provider<StyleNameResolver> deliveryOptionsProvider;

  private OptionGroupFactory(Provider<StyleNameResolver> deliveryOptionsProvider) {
    this.deliveryOptionsProvider = deliveryOptionsProvider;
  }

  @Override
  public OptionSelectorBuilder get() {
    return newInstance(deliveryOptionsProvider.get());
  }

  public static OptionGroupFactory create(Provider<StyleNameResolver> deliveryOptionsProvider) {
    return new OptionGroupFactory(deliveryOptionsProvider);
  }

  public static OptionSelectorBuilder newInstance(StyleNameResolver deliveryOptions) {
    return new OptionSelectorBuilder(deliveryOptions);
  }
}
