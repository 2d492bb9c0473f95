/*
 * Provides the default TrackingGate from ScreenProvisions.provideDefaultBinding through one
 * shared, stateless factory that the holder class creates lazily; get() and the static method both
 * call the module each time, and a null result becomes NullPointerException.
 */
package app.di;

import app.alerts.TrackingGate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformFactory implements Factory<TrackingGate> {
  @Override
  public TrackingGate get() {
    return providePlatform();
  }

  public static TrackingGate providePlatform() {
    return Preconditions.checkNotNullFromProvides(ScreenProvisions.provideDefaultBinding());
  }

  /** Singleton holder. */
  private static final class SingletonHolder {

    static final PlatformFactory instance = new PlatformFactory();
  }

  /** Returns the singleton factory instance. */
  public static PlatformFactory getInstance() {
    return SingletonHolder.instance;
  }
}
