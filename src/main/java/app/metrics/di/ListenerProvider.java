/*
 * Produces a BuilderOnboardingDataSourceFactory by wrapping an OnboardingDataSourceBuilder taken
 * from the injected provider, such as BuilderProvider. create() stores the provider, and get()
 * resolves it and delegates to provideListener().
 */
package app.metrics.di;

import app.onboarding.di.BuilderOnboardingDataSourceFactory;
import app.onboarding.di.OnboardingDataSourceBuilder;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListenerProvider implements Factory<BuilderOnboardingDataSourceFactory> {
  private final Provider<OnboardingDataSourceBuilder> builderProvider;

  private ListenerProvider(Provider<OnboardingDataSourceBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override public BuilderOnboardingDataSourceFactory get() {
    // The builder is fetched on each get(), so each returned factory gets whatever instance the
    // provider hands out at that moment.
    return provideListener(builderProvider.get());
  }

  public static ListenerProvider create(Provider<OnboardingDataSourceBuilder> builderProvider) {
    return new ListenerProvider(builderProvider);
  }

  public static BuilderOnboardingDataSourceFactory provideListener(
      OnboardingDataSourceBuilder builder) {
    // Wraps the given builder directly, with no null check.
    return new BuilderOnboardingDataSourceFactory(builder);
  }
}
