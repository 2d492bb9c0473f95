/*
 * Dagger factory for the main analytics listener. Each get() builds a fresh decorated handler
 * through ClientModule.createClient and checks it is not null; the factory itself is one lazily
 * held instance.
 */
package di.providers2;

import analytics.events.AnalyticsEventListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientProvider implements Factory<AnalyticsEventListener> {
  @Override
  public AnalyticsEventListener get() {
    return provideClient();
  }

  public static ClientProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsEventListener provideClient() {
    return Preconditions.checkNotNull(ClientModule.createClient());
  }

  private static final class InstanceHolder {
    static final ClientProvider INSTANCE = new ClientProvider();
  }
}
