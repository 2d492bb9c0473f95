/*
 * Dagger factory producing AlbyConfigImpl from a BuildConfigProvider and a TargetSettingsProvider.
 * create only stores the two providers. Each get() reads both, build config first, and hands them
 * to newInstance, which constructs a fresh AlbyConfigImpl, so nothing is cached here.
 */
package app.cart.di;

import config.BuildConfigProvider;
import app.api.config.TargetSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BusinessFactory implements Factory<AlbyConfigImpl> {
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<TargetSettingsProvider> targetSettingsProvider;

  private BusinessFactory(Provider<BuildConfigProvider> buildConfigProvider,
      Provider<TargetSettingsProvider> targetSettingsProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.targetSettingsProvider = targetSettingsProvider;
  }

  @Override
  public AlbyConfigImpl get() {
    return newInstance(buildConfigProvider.get(), targetSettingsProvider.get());
  }

  public static BusinessFactory create(Provider<BuildConfigProvider> buildConfigProvider,
      Provider<TargetSettingsProvider> targetSettingsProvider) {
    return new BusinessFactory(buildConfigProvider, targetSettingsProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; get() routes through it so
   * construction lives in one place.
   */
  public static AlbyConfigImpl newInstance(BuildConfigProvider buildConfig,
      TargetSettingsProvider targetSettings) {
    return new AlbyConfigImpl(buildConfig, targetSettings);
  }
}
