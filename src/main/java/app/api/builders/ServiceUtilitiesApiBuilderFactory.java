/*
 * Factory that yields ServiceUtilitiesApiBuilder instances from providers of Retrofit,
 * RetryDecorator and ErrorTransformer. create only stores the providers. get() resolves each once
 * and passes them to newInstance, so every call returns a new builder starting from an undecorated
 * Retrofit proxy.
 */
package app.api.builders;

import app.network.errors.ErrorTransformer;
import checkout.retry.RetryDecorator;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceUtilitiesApiBuilderFactory
    implements Factory<ServiceUtilitiesApiBuilder> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<RetryDecorator> cacheProvider;
  private final Provider<ErrorTransformer> metricsProvider;

  private ServiceUtilitiesApiBuilderFactory(Provider<Retrofit> retrofitProvider,
      Provider<RetryDecorator> cacheProvider, Provider<ErrorTransformer> metricsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.cacheProvider = cacheProvider;
    this.metricsProvider = metricsProvider;
  }

  public static ServiceUtilitiesApiBuilderFactory create(Provider<Retrofit> retrofitProvider,
      Provider<RetryDecorator> cacheProvider, Provider<ErrorTransformer> metricsProvider) {
    return new ServiceUtilitiesApiBuilderFactory(retrofitProvider, cacheProvider, metricsProvider);
  }

  /**
   * The RetryDecorator becomes the builder's cacheConfig and the ErrorTransformer its
   * metricsConfig.
   */
  public static ServiceUtilitiesApiBuilder newInstance(Retrofit retrofit, RetryDecorator cache,
      ErrorTransformer metrics) {
    return new ServiceUtilitiesApiBuilder(retrofit, cache, metrics);
  }

  @Override
  public ServiceUtilitiesApiBuilder get() {
    // Providers are read in constructor order, and an exception from any of them stops
    // construction.
    return newInstance(retrofitProvider.get(), cacheProvider.get(), metricsProvider.get());
  }
}
