/*
 * Dagger factory for CheckoutSubmitter that resolves the checkout source on each get call but
 * hands over the builder provider itself, unresolved. The submitter therefore asks that provider
 * for a builder on every submit instead of holding one builder for its lifetime.
 */
package app.alerts;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutSubmitterFactory implements Factory<CheckoutSubmitter> {
  private final Provider<CheckoutSource> sourceProvider;

  private final Provider<CheckoutRequestBuilder> builderProvider;

  private CheckoutSubmitterFactory(Provider<CheckoutSource> provider,
      Provider<CheckoutRequestBuilder> provider2) {
    this.sourceProvider = provider;
    this.builderProvider = provider2;
  }

  public static CheckoutSubmitterFactory create(Provider<CheckoutSource> provider,
      Provider<CheckoutRequestBuilder> provider2) {
    return new CheckoutSubmitterFactory(provider, provider2);
  }

  public static CheckoutSubmitter newInstance(CheckoutSource checkoutSource,
      javax.inject.Provider<CheckoutRequestBuilder> builderProvider) {
    return new CheckoutSubmitter(checkoutSource, builderProvider);
  }

  @Override
  public CheckoutSubmitter get() {
    return newInstance(this.sourceProvider.get(), this.builderProvider);
  }
}
