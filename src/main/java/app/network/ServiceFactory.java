package app.network;

import app.network.errors.ErrorTransformer;

import retrofit2.y_2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a JpQuestionAnswerApiFactory; every get() asks both providers again, so instance sharing
 * depends on how they are scoped.
 */
public final class ServiceFactory implements Factory<JpQuestionAnswerApiFactory> {
  private final Provider<y_2> apiProvider;

  private final Provider<ErrorTransformer> configProvider;

  private ServiceFactory(Provider<y_2> apiProvider, Provider<ErrorTransformer> configProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public JpQuestionAnswerApiFactory get() {
    return newInstance(apiProvider.get(), configProvider.get());
  }

  public static ServiceFactory create(Provider<y_2> apiProvider, Provider<ErrorTransformer> configProvider) {
    return new ServiceFactory(apiProvider, configProvider);
  }

  /**
   * Order of arguments must match the JpQuestionAnswerApiFactory constructor.
   */
  public static JpQuestionAnswerApiFactory newInstance(y_2 api, ErrorTransformer config) {
    return new JpQuestionAnswerApiFactory(api, config);
  }
}
