/*
 * Builds OnboardingEligibility from onboarding storage and a BuildConfigProvider. create() keeps
 * both providers, and get() resolves them and calls provideModel(), which can also be used
 * directly with ready instances. The result is what OnboardingActivityBinder assigns to the
 * activity.
 */
package app.onboarding.di;

import com.evtetra.common.storages.Storage;

import config.BuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingModelProvider implements Factory<OnboardingEligibility> {
  private final Provider<Storage<OnboardingBO>> storageProvider;

  private final Provider<BuildConfigProvider> dependencyProvider;

  private OnboardingModelProvider(Provider<Storage<OnboardingBO>> storageProvider,
      Provider<BuildConfigProvider> dependencyProvider) {
    this.storageProvider = storageProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public OnboardingEligibility get() {
    // Storage is resolved before the build config, and a new OnboardingEligibility is created on
    // every get().
    return provideModel(storageProvider.get(), dependencyProvider.get());
  }

  public static OnboardingModelProvider create(
      Provider<Storage<OnboardingBO>> storageProvider,
      Provider<BuildConfigProvider> dependencyProvider) {
    return new OnboardingModelProvider(storageProvider, dependencyProvider);
  }

  public static OnboardingEligibility provideModel(Storage<OnboardingBO> storage,
      BuildConfigProvider dependency) {
    // Arguments are handed to the constructor unchanged, without null checks.
    return new OnboardingEligibility(storage, dependency);
  }
}
