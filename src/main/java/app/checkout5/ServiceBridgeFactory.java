/*
 * Supplies ModuleNavigationTracker objects for dependency injection, each built from the
 * ExperimentConfig that the provider returns when get() is called; create() wraps that provider in
 * a new factory.
 */
package app.checkout5;

import abtest.ExperimentConfig;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceBridgeFactory implements Factory<ModuleNavigationTracker> {
  private final Provider<ExperimentConfig> abTestManagerProvider;

  private ServiceBridgeFactory(Provider<ExperimentConfig> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public ModuleNavigationTracker get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static ServiceBridgeFactory create(Provider<ExperimentConfig> abTestManagerProvider) {
    return new ServiceBridgeFactory(abTestManagerProvider);
  }

  public static ModuleNavigationTracker newInstance(ExperimentConfig abTestManager) {
    return new ModuleNavigationTracker(abTestManager);
  }
}
