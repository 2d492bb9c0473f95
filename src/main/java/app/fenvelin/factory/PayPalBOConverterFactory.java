/*
 * Dagger-style factory for PayPalBOConverter: ofProvider captures a builder provider, and each get
 * asks that provider for a builder and wraps it in a new converter.
 */
package app.fenvelin.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayPalBOConverterFactory implements Factory<PayPalBOConverter> {
  private final Provider<PayPalBO.PayPalBOBuilder> provider;

  private PayPalBOConverterFactory(Provider<PayPalBO.PayPalBOBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public PayPalBOConverter get() {
    // The provider is read on every call and never cached here.
    return newInstance(provider.get());
  }

  public static PayPalBOConverterFactory ofProvider(Provider<PayPalBO.PayPalBOBuilder> provider) {
    return new PayPalBOConverterFactory(provider);
  }

  public static PayPalBOConverter newInstance(PayPalBO.PayPalBOBuilder builder) {
    return new PayPalBOConverter(builder);
  }
}
