/*
 * Stateless singleton factory yielding the default TrackingGate from
 * ModuleProviders.provideDefaults; the holder class defers creating the single instance until
 * getInstance is first called.
 */
package app.di9;

import app.alerts.TrackingGate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageConfigFactory implements Factory<TrackingGate> {
  public static PageConfigFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingGate provide() {
    return Preconditions.checkNotNullFromProvides(ModuleProviders.provideDefaults());
  }

  @Override
  public TrackingGate get() {
    return provide();
  }

  private static final class InstanceHolder {
    static final PageConfigFactory INSTANCE = new PageConfigFactory();
  }
}
