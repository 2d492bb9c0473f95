/*
 * Builds a JpProductReviewsApiHolder for Dagger from four dependencies: a Retrofit, a
 * TokenExpirationDecorator, a RetryDecorator and an ErrorTransformer. create stores one Provider
 * per dependency. Each get call pulls a fresh value from every provider and hands them to
 * newInstance, so no holder is cached here.
 */
package di.factories;

import checkout.retry.RetryDecorator;

import app.cart.network.TokenExpirationDecorator;

import app.network.errors.ErrorTransformer;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BundleDependencyFactory implements Factory<JpProductReviewsApiHolder> {
  /**
   * Each provider field feeds the constructor argument of the same position; the field names do
   * not match the types they supply.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<TokenExpirationDecorator> configProvider;

  private final Provider<RetryDecorator> serviceProvider;

  private final Provider<ErrorTransformer> cmsProvider;

  private BundleDependencyFactory(Provider<Retrofit> retrofitProvider,
      Provider<TokenExpirationDecorator> configProvider,
      Provider<RetryDecorator> serviceProvider, Provider<ErrorTransformer> cmsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
    this.cmsProvider = cmsProvider;
  }

  public static BundleDependencyFactory create(Provider<Retrofit> retrofitProvider,
      Provider<TokenExpirationDecorator> configProvider,
      Provider<RetryDecorator> serviceProvider, Provider<ErrorTransformer> cmsProvider) {
    return new BundleDependencyFactory(retrofitProvider, configProvider, serviceProvider,
        cmsProvider);
  }

  /**
   * The argument order must match the holder's constructor, since this is its only call site here.
   */
  public static JpProductReviewsApiHolder newInstance(Retrofit retrofit,
      TokenExpirationDecorator config, RetryDecorator service, ErrorTransformer cms) {
    return new JpProductReviewsApiHolder(retrofit, config, service, cms);
  }

  @Override
  public JpProductReviewsApiHolder get() {
    // The providers are asked in field order. Any scoping or reuse comes from those providers, not
    // from this factory.
    return newInstance(retrofitProvider.get(), configProvider.get(), serviceProvider.get(),
        cmsProvider.get());
  }
}
