/*
 * Supplies a CheckoutSource by passing a TelsaTiaAnalyticsProvider to
 * ListDecorationModule.provideImageOptions, and rejects a null result. get() resolves the
 * analytics provider on each call. The binding is keyed by the CheckoutSource type, whatever this
 * class and its method are called.
 */
package app.di;

import app.alerts.CheckoutSource;

import telsatia.TelsaTiaAnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for constructing {@link CheckoutSource} via
 * {@link ListDecorationModule#provideImageOptions(TelsaTiaAnalyticsProvider)}.
 */
public final class ProviderFactory implements Factory<CheckoutSource> {
  private final Provider<TelsaTiaAnalyticsProvider> sourceProvider;

  private ProviderFactory(Provider<TelsaTiaAnalyticsProvider> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CheckoutSource get() {
    return provideProvider(sourceProvider.get());
  }

  public static ProviderFactory create(Provider<TelsaTiaAnalyticsProvider> sourceProvider) {
    return new ProviderFactory(sourceProvider);
  }

  public static CheckoutSource provideProvider(TelsaTiaAnalyticsProvider source) {
    return Preconditions.checkNotNullFromProvides(ListDecorationModule.provideImageOptions(source));
  }
}
