package app.di;

import tracking.TrackingSession;
import yq0.e_2;
import yq0.i_2;

/**
 * Provides ProvidersModule.defaultPolicy() as TrackingSession.
 */
public final class TrackingSessionFactory implements e_2<TrackingSession> {
  private static final class Holder {
    static final TrackingSessionFactory INSTANCE = new TrackingSessionFactory();
  }

  public static TrackingSessionFactory getInstance() {
    return Holder.INSTANCE;
  }

  /**
   * Has no inputs, and each call asks the module again.
   */
  public static TrackingSession provideTrackingSession() {
    return i_2.d(ProvidersModule.defaultPolicy());
  }

  @Override
  public TrackingSession get() {
    return provideTrackingSession();
  }
}
