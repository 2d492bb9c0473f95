/*
 * Dagger factory that builds a PriceFormatterImpl from language and format-string providers.
 */
package com.evtetra.common.utils.price;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PriceFormatterImpl_Factory implements Factory<PriceFormatterImpl> {
  private final Provider<String> languageProvider;

  private final Provider<String> priceFormatProvider;

  private PriceFormatterImpl_Factory(Provider<String> languageProvider,
      Provider<String> priceFormatProvider) {
    this.languageProvider = languageProvider;
    this.priceFormatProvider = priceFormatProvider;
  }

  @Override
  public PriceFormatterImpl get() {
    // Both providers are read on each get, and a new formatter is built from them each time. The
    // first argument becomes the locale language and the second is the String.format pattern.
    return newInstance(languageProvider.get(), priceFormatProvider.get());
  }

  public static PriceFormatterImpl_Factory create(Provider<String> languageProvider,
      Provider<String> priceFormatProvider) {
    // The constructor is private, so create is the entry point.
    return new PriceFormatterImpl_Factory(languageProvider, priceFormatProvider);
  }

  public static PriceFormatterImpl newInstance(String language, String priceFormat) {
    return new PriceFormatterImpl(language, priceFormat);
  }
}
