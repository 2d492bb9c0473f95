/*
 * Supplies JpQuestionAnswerApiFactory instances for dependency injection from a Retrofit provider
 * and an error transformer provider. create stores both providers, and each get pulls a value from
 * each one and passes them to newInstance, so nothing is cached here.
 */
package app.network;

import app.network.errors.ErrorTransformer;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory<JpQuestionAnswerApiFactory> {
  private final Provider<Retrofit> apiProvider;

  private final Provider<ErrorTransformer> configProvider;

  private ServiceFactory(Provider<Retrofit> apiProvider, Provider<ErrorTransformer> configProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public JpQuestionAnswerApiFactory get() {
    return newInstance(apiProvider.get(), configProvider.get());
  }

  public static ServiceFactory create(Provider<Retrofit> apiProvider, Provider<ErrorTransformer> configProvider) {
    return new ServiceFactory(apiProvider, configProvider);
  }

  /**
   * Builds the factory directly from values the caller already holds.
   */
  public static JpQuestionAnswerApiFactory newInstance(Retrofit api, ErrorTransformer config) {
    return new JpQuestionAnswerApiFactory(api, config);
  }
}
