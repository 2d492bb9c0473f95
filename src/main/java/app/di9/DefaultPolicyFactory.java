/*
 * Supplies the TrackingGate from ProvidersModule.provideTrackingGate and rejects null. With no
 * inputs, one shared factory serves every caller.
 */
package app.di9;

import app.alerts.TrackingGate;

public final class DefaultPolicyFactory implements dagger.internal.Factory<TrackingGate> {
  @Override
  public TrackingGate get() {
    return provideInstance();
  }

  public static DefaultPolicyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingGate provideInstance() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProvidersModule.provideTrackingGate());
  }

  /**
   * Initialised on the first call to create, so that shared factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final DefaultPolicyFactory INSTANCE = new DefaultPolicyFactory();
  }
}
