/*
 * Dagger factory built like the other client providers but backed by ClientModule.createOpClient.
 * Each get() builds a new wrapped listener, and checkNotNull rejects a null result.
 */
package di.providers2;

import analytics.events.AnalyticsEventListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpClientProvider implements Factory<AnalyticsEventListener> {
  @Override
  public AnalyticsEventListener get() {
    return provideClient();
  }

  public static OpClientProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsEventListener provideClient() {
    return Preconditions.checkNotNull(ClientModule.createOpClient());
  }

  private static final class InstanceHolder {
    static final OpClientProvider INSTANCE = new OpClientProvider();
  }
}
