/*
 * Supplies an API factory object for dependency injection, built from a Retrofit instance, a token
 * expiration decorator, a retry decorator and an error transformer. create stores the four
 * providers, and each get pulls one value from every provider and hands them to newInstance.
 */
package app.network;

import app.network.errors.ErrorTransformer;

import app.cart.network.TokenExpirationDecorator;

import checkout.retry.RetryDecorator;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceDataFactory implements Factory<BazaarVoiceAuthApiFactory> {
  private final Provider<Retrofit> apiProvider;

  private final Provider<TokenExpirationDecorator> cacheProvider;

  private final Provider<RetryDecorator> repositoryProvider;

  private final Provider<ErrorTransformer> configProvider;

  private ServiceDataFactory(Provider<Retrofit> apiProvider, Provider<TokenExpirationDecorator> cacheProvider, Provider<RetryDecorator> repositoryProvider, Provider<ErrorTransformer> configProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BazaarVoiceAuthApiFactory get() {
    // Values are read in the constructor's parameter order: Retrofit, then the token expiration
    // decorator, the retry decorator and the error transformer.
    return newInstance(apiProvider.get(), cacheProvider.get(), repositoryProvider.get(), configProvider.get());
  }

  public static ServiceDataFactory create(Provider<Retrofit> apiProvider, Provider<TokenExpirationDecorator> cacheProvider, Provider<RetryDecorator> repositoryProvider, Provider<ErrorTransformer> configProvider) {
    return new ServiceDataFactory(apiProvider, cacheProvider, repositoryProvider, configProvider);
  }

  /**
   * Takes the four collaborators directly, for callers that already hold them.
   */
  public static BazaarVoiceAuthApiFactory newInstance(Retrofit api, TokenExpirationDecorator cache, RetryDecorator repository, ErrorTransformer config) {
    return new BazaarVoiceAuthApiFactory(api, cache, repository, config);
  }
}
