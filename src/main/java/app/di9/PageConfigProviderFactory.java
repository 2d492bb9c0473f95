/*
 * Stateless singleton factory returning CmsProviderModule.defaultPageConfig, which is
 * TrackingGate.ALWAYS; the nested holder class creates the one instance lazily, and the JVM's
 * class initialization makes that thread-safe.
 */
package app.di9;

import app.alerts.TrackingGate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageConfigProviderFactory implements Factory<TrackingGate> {
  public static PageConfigProviderFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingGate provide() {
    return Preconditions.checkNotNullFromProvides(CmsProviderModule.defaultPageConfig());
  }

  @Override
  public TrackingGate get() {
    return provide();
  }

  private static final class InstanceHolder {
    static final PageConfigProviderFactory INSTANCE = new PageConfigProviderFactory();
  }
}
