package di.factories;

import checkout.retry.RetryDecorator;

import app.network.auth.TokenExpirationDecorator;

import app.network.errors.ErrorTransformer;

import retrofit2.Retrofit;

import yq0.e_2;
import yq0.j_2;

/**
 * Same shape as BundleDependencyFactory but yields a ProductReviewsApiHolder; both take identical
 * dependency types.
 */
public final class SecondDependencyFactory implements e_2<ProductReviewsApiHolder> {
  private final j_2<Retrofit> retrofitProvider;

  private final j_2<TokenExpirationDecorator> configProvider;

  private final j_2<RetryDecorator> serviceProvider;

  private final j_2<ErrorTransformer> cmsProvider;

  private SecondDependencyFactory(j_2<Retrofit> retrofitProvider,
      j_2<TokenExpirationDecorator> configProvider,
      j_2<RetryDecorator> serviceProvider, j_2<ErrorTransformer> cmsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
    this.cmsProvider = cmsProvider;
  }

  public static SecondDependencyFactory create(j_2<Retrofit> retrofitProvider,
      j_2<TokenExpirationDecorator> configProvider,
      j_2<RetryDecorator> serviceProvider, j_2<ErrorTransformer> cmsProvider) {
    return new SecondDependencyFactory(retrofitProvider, configProvider, serviceProvider,
        cmsProvider);
  }

  /**
   * Argument order must match the ProductReviewsApiHolder constructor, since two parameters share
   * no type check beyond their declared classes.
   */
  public static ProductReviewsApiHolder newInstance(Retrofit retrofit,
      TokenExpirationDecorator config, RetryDecorator service, ErrorTransformer cms) {
    return new ProductReviewsApiHolder(retrofit, config, service, cms);
  }

  @Override
  public ProductReviewsApiHolder get() {
    // Every call resolves all four providers again and builds a new holder.
    return newInstance(retrofitProvider.get(), configProvider.get(), serviceProvider.get(),
        cmsProvider.get());
  }
}
