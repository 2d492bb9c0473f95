/*
 * Supplies a TrackingGate from DecoratorModule.getPageConfig on each get() and rejects a null
 * result with a NullPointerException; one shared factory instance serves all callers.
 */
package app.di9;

import app.alerts.TrackingGate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<TrackingGate> {
  /**
   * Provides our configuration.
   */
  @Override
  public TrackingGate get() {
    return provideTrackingGate();
  }

  public static ConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingGate provideTrackingGate() {
    return Preconditions.checkNotNullFromProvides(DecoratorModule.getPageConfig());
  }

  /**
   * The holder class is initialized on the first create() call, so the single instance is built
   * lazily and only once, under the JVM's class-init locking.
   */
  private static final class InstanceHolder {
    static final ConfigFactory INSTANCE = new ConfigFactory();
  }
}
