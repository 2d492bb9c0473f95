package checkout.errors;

import config.FeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provider that builds a new ErrorMapper on every get(), reading the flags from the wrapped
 * provider at that moment.
 */
public final class ErrorMapperFactory implements Factory<ErrorMapper> {
  private final Provider<FeatureFlags> configProvider;

  private ErrorMapperFactory(Provider<FeatureFlags> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ErrorMapper get() {
    return newInstance(configProvider.get());
  }

  public static ErrorMapperFactory create(Provider<FeatureFlags> configProvider) {
    return new ErrorMapperFactory(configProvider);
  }

  public static ErrorMapper newInstance(FeatureFlags config) {
    return new ErrorMapper(config);
  }
}
