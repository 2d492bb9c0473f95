/*
 * Supplies a TrackingGate from RecyclerModules.provideDefaultPolicy through one shared,
 * dependency-free factory object.
 */
package app.di9;

import app.alerts.TrackingGate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrencyFormatterFactory implements Factory<TrackingGate> {
  public static CurrencyFormatterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * Proxies {@link RecyclerModules#provideDefaultPolicy()}.
   */
  public static TrackingGate provideFormatter() {
    return Preconditions.checkNotNullFromProvides(RecyclerModules.provideDefaultPolicy());
  }

  @Override
  public TrackingGate get() {
    // The factory is shared, but each call still asks provideDefaultPolicy for the gate.
    return provideFormatter();
  }

  /**
   * Loaded on the first getInstance() call, so INSTANCE is created lazily and once.
   */
  private static final class SingletonHolder {
    static final CurrencyFormatterFactory INSTANCE = new CurrencyFormatterFactory();
  }
}
