package app.di;

import dagger.internal.Factory;

/**
 * A {@link Factory} that generates {@code Boolean} instances from the value returned from
 * {@code
 * AnalyticsModule#isEnabled()}.
 */
public final class FeatureFlagFactory implements Factory<Boolean> {

  @Override
  public Boolean get() {
    return Boolean.valueOf(isEnabled());
  }

  /** Returns the raw {@code boolean} value from the flag. */
  public static boolean isEnabled() {
    // Reads through the shared module instance on every call, unlike the static CheckoutModule
    // flags.
    return AnalyticsModule.AnalyticsModuleImpl.isAnalyticsEnabled();
  }

  /** Singleton holder. */
  private static final class SingletonHolder {

    static final FeatureFlagFactory instance = new FeatureFlagFactory();
  }

  /** Returns the singleton factory instance. */
  public static FeatureFlagFactory getInstance() {
    return SingletonHolder.instance;
  }
}
