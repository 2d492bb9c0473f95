/*
 * Supplies the AppConfig from AnalyticsModule.AnalyticsModuleImpl to the Dagger graph through one
 * shared, stateless factory instance that the holder class creates lazily; both the static call
 * and get() go back to the module on every request.
 */
package app.di;

import appconfig.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigFactory implements Factory<AppConfig> {

  /** Validates and returns the {@code AppConfig} instance. */
  public static AppConfig provideAppConfig() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
      AnalyticsModule.AnalyticsModuleImpl
        .provideAppConfig());
  }

   @Override
  public AppConfig get() {
    return provideAppConfig();
  }

  /** Singleton holder. */
  private static final class SingletonHolder {

    static final AppConfigFactory instance = new AppConfigFactory();
  }

  /** Returns the singleton factory instance. */
  public static AppConfigFactory getInstance() {
    return SingletonHolder.instance;
  }
}
