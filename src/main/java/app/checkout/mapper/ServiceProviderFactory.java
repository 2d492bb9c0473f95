/*
 * Follows the same create(), get() and provide() sequence as the other single-dependency factories
 * in this package.
 */
package app.checkout.mapper;

import app.module3.FieldListExtractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a new FieldValueConverter around the FieldListExtractor supplied on each
 * get().
 */
public final class ServiceProviderFactory implements Factory<FieldValueConverter> {
  /**
   * Named servicesProvider but supplies a FieldListExtractor; it is not resolved until get() runs.
   */
  private final Provider<FieldListExtractor> servicesProvider;

  private ServiceProviderFactory(Provider<FieldListExtractor> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public FieldValueConverter get() {
    return provide(servicesProvider.get());
  }

  public static ServiceProviderFactory create(Provider<FieldListExtractor> servicesProvider) {
    return new ServiceProviderFactory(servicesProvider);
  }

  /**
   * Callable directly with an extractor, bypassing the provider entirely.
   */
  public static FieldValueConverter provide(FieldListExtractor services) {
    return new FieldValueConverter(services);
  }
}
