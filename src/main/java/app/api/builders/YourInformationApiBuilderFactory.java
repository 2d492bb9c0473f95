/*
 * Factory that produces YourInformationApiBuilder instances from providers of Retrofit,
 * RetryDecorator and ErrorTransformer. create stores the providers without resolving them. get()
 * resolves each once and passes them to newInstance, giving a new builder, with its own Retrofit
 * proxy, on every call.
 */
package app.api.builders;

import app.network.errors.ErrorTransformer;
import checkout.retry.RetryDecorator;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class YourInformationApiBuilderFactory implements Factory<YourInformationApiBuilder> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<RetryDecorator> cacheProvider;
  private final Provider<ErrorTransformer> metricsProvider;

  private YourInformationApiBuilderFactory(Provider<Retrofit> retrofitProvider,
      Provider<RetryDecorator> cacheProvider, Provider<ErrorTransformer> metricsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.cacheProvider = cacheProvider;
    this.metricsProvider = metricsProvider;
  }

  public static YourInformationApiBuilderFactory create(Provider<Retrofit> retrofitProvider,
      Provider<RetryDecorator> cacheProvider, Provider<ErrorTransformer> metricsProvider) {
    return new YourInformationApiBuilderFactory(retrofitProvider, cacheProvider, metricsProvider);
  }

  /**
   * The RetryDecorator becomes the builder's retryConfig and the ErrorTransformer its
   * genericErrorConfig.
   */
  public static YourInformationApiBuilder newInstance(Retrofit retrofit, RetryDecorator cache,
      ErrorTransformer metrics) {
    return new YourInformationApiBuilder(retrofit, cache, metrics);
  }

  @Override
  public YourInformationApiBuilder get() {
    // Provider order matches the builder constructor, and an exception from any provider
    // propagates.
    return newInstance(retrofitProvider.get(), cacheProvider.get(), metricsProvider.get());
  }
}
