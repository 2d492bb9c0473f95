/*
 * Supplies a Boolean flag read from AnalyticsModule.AnalyticsModuleImpl.isCrashReportingEnabled on
 * each get(). create() returns one shared stateless instance held by a lazily initialized nested
 * class.
 */
package app.di;

import dagger.internal.Factory;

public final class CrashReportingEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFeatureFlag();
  }

  public static CrashReportingEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideFeatureFlag() {
    return AnalyticsModule.AnalyticsModuleImpl.isCrashReportingEnabled();
  }

  private static final class InstanceHolder {
    static final CrashReportingEnabledFactory INSTANCE = new CrashReportingEnabledFactory();
  }
}
