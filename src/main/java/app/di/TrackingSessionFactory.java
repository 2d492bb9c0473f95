/*
 * Supplies the TrackingSession returned by ProvidersModule.defaultPolicy after a null check. With
 * no dependencies, a single factory instance is shared through the Holder class and created on the
 * first getInstance call.
 */
package app.di;

import tracking.TrackingSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingSessionFactory implements Factory<TrackingSession> {
  private static final class Holder {
    static final TrackingSessionFactory INSTANCE = new TrackingSessionFactory();
  }

  public static TrackingSessionFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static TrackingSession provideTrackingSession() {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.defaultPolicy());
  }

  @Override
  public TrackingSession get() {
    return provideTrackingSession();
  }
}
