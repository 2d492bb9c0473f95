/*
 * Supplies TrackingGate.ALWAYS through ModuleProviders2.provideDefaultPolicy. It takes no inputs,
 * so create hands out one shared factory.
 */
package app.di9;

import app.alerts.TrackingGate;

public final class FallbackPolicyFactory implements dagger.internal.Factory<TrackingGate> {
  @Override
  public TrackingGate get() {
    return provideInstance();
  }

  public static FallbackPolicyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingGate provideInstance() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ModuleProviders2.provideDefaultPolicy());
  }

  /**
   * Initialised on the first call to create, so that factory is built only once.
   */
  private static final class InstanceHolder {
    static final FallbackPolicyFactory INSTANCE = new FallbackPolicyFactory();
  }
}
