/*
 * Supplies a Boolean flag read from AnalyticsModule.AnalyticsModuleImpl.isLoggingEnabled on each
 * get(). create() returns one shared stateless instance from a lazily initialized holder class.
 */
package app.di;

import dagger.internal.Factory;

public final class LoggingEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFeatureFlag();
  }

  public static LoggingEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideFeatureFlag() {
    return AnalyticsModule.AnalyticsModuleImpl.isLoggingEnabled();
  }

  private static final class InstanceHolder {
    static final LoggingEnabledFactory INSTANCE = new LoggingEnabledFactory();
  }
}
