/*
 * Supplies new OnboardingDataSourceBuilder instances. ListenerProvider consumes them, and this
 * factory is held as a lazily created singleton.
 */
package app.metrics.di;

import app.onboarding.di.OnboardingDataSourceBuilder;
import dagger.internal.Factory;

public final class BuilderProvider implements Factory<OnboardingDataSourceBuilder> {
  @Override public OnboardingDataSourceBuilder get() {
    return provideBuilder();
  }

  public static BuilderProvider getInstance() {
    return InstanceHolder.instance;
  }

  public static OnboardingDataSourceBuilder provideBuilder() {
    // A fresh builder is returned on every call.
    return new OnboardingDataSourceBuilder();
  }

  private static final class InstanceHolder {
    static final BuilderProvider instance = new BuilderProvider();
  }
}
