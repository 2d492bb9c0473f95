package di.factories;

import checkout.retry.RetryDecorator;

import app.network.auth.TokenExpirationDecorator;

import app.network.errors.ErrorTransformer;

import retrofit2.Retrofit;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a JpProductReviewsApiHolder from four providers; each get() call asks every provider
 * again, so nothing is cached here.
 */
public final class BundleDependencyFactory implements e_2<JpProductReviewsApiHolder> {
  private final j_2<Retrofit> retrofitProvider;

  private final j_2<TokenExpirationDecorator> configProvider;

  private final j_2<RetryDecorator> serviceProvider;

  private final j_2<ErrorTransformer> cmsProvider;

  private BundleDependencyFactory(j_2<Retrofit> retrofitProvider,
      j_2<TokenExpirationDecorator> configProvider,
      j_2<RetryDecorator> serviceProvider, j_2<ErrorTransformer> cmsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
    this.cmsProvider = cmsProvider;
  }

  public static BundleDependencyFactory create(j_2<Retrofit> retrofitProvider,
      j_2<TokenExpirationDecorator> configProvider,
      j_2<RetryDecorator> serviceProvider, j_2<ErrorTransformer> cmsProvider) {
    return new BundleDependencyFactory(retrofitProvider, configProvider, serviceProvider,
        cmsProvider);
  }

  /**
   * Static so callers holding ready instances can build the holder without wrapping them in
   * providers; argument order must match the holder constructor.
   */
  public static JpProductReviewsApiHolder newInstance(Retrofit retrofit,
      TokenExpirationDecorator config, RetryDecorator service, ErrorTransformer cms) {
    return new JpProductReviewsApiHolder(retrofit, config, service, cms);
  }

  @Override
  public JpProductReviewsApiHolder get() {
    // Providers are read in declaration order on every call, so scoping is decided by the
    // providers passed to create.
    return newInstance(retrofitProvider.get(), configProvider.get(), serviceProvider.get(),
        cmsProvider.get());
  }
}
