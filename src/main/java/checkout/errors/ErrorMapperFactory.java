package checkout.errors;

import config.FeatureFlags;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider that builds a new ErrorMapper on every get(), reading the flags from the wrapped
 * provider at that moment.
 */
public final class ErrorMapperFactory implements e_2<ErrorMapper> {
  private final j_2<FeatureFlags> configProvider;

  private ErrorMapperFactory(j_2<FeatureFlags> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ErrorMapper get() {
    return newInstance(configProvider.get());
  }

  public static ErrorMapperFactory create(j_2<FeatureFlags> configProvider) {
    return new ErrorMapperFactory(configProvider);
  }

  public static ErrorMapper newInstance(FeatureFlags config) {
    return new ErrorMapper(config);
  }
}
