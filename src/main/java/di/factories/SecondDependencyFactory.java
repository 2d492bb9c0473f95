/*
 * Builds a ProductReviewsApiHolder for Dagger from a Retrofit, a TokenExpirationDecorator, a
 * RetryDecorator and an ErrorTransformer. create wraps one Provider per dependency, and get
 * resolves all four before passing them to newInstance. Apart from the type it builds, it is the
 * same as the JpProductReviewsApiHolder factory.
 */
package di.factories;

import checkout.retry.RetryDecorator;

import app.cart.network.TokenExpirationDecorator;

import app.network.errors.ErrorTransformer;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SecondDependencyFactory implements Factory<ProductReviewsApiHolder> {
  /**
   * The provider names do not reflect their types; configProvider, for instance, yields the
   * TokenExpirationDecorator.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<TokenExpirationDecorator> configProvider;

  private final Provider<RetryDecorator> serviceProvider;

  private final Provider<ErrorTransformer> cmsProvider;

  private SecondDependencyFactory(Provider<Retrofit> retrofitProvider,
      Provider<TokenExpirationDecorator> configProvider,
      Provider<RetryDecorator> serviceProvider, Provider<ErrorTransformer> cmsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
    this.cmsProvider = cmsProvider;
  }

  public static SecondDependencyFactory create(Provider<Retrofit> retrofitProvider,
      Provider<TokenExpirationDecorator> configProvider,
      Provider<RetryDecorator> serviceProvider, Provider<ErrorTransformer> cmsProvider) {
    return new SecondDependencyFactory(retrofitProvider, configProvider, serviceProvider,
        cmsProvider);
  }

  /**
   * The static entry point lets generated code build the holder from values it already has,
   * without going through providers.
   */
  public static ProductReviewsApiHolder newInstance(Retrofit retrofit,
      TokenExpirationDecorator config, RetryDecorator service, ErrorTransformer cms) {
    return new ProductReviewsApiHolder(retrofit, config, service, cms);
  }

  @Override
  public ProductReviewsApiHolder get() {
    // A new holder is created on every call.
    return newInstance(retrofitProvider.get(), configProvider.get(), serviceProvider.get(),
        cmsProvider.get());
  }
}
