/*
 * Dagger factory that returns a new listener from ClientModule.createMpClient on every get(),
 * after a non-null check. getInstance hands out one shared factory created on first access.
 */
package di.providers2;

import analytics.events.AnalyticsEventListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MpClientProvider implements Factory<AnalyticsEventListener> {
  @Override
  public AnalyticsEventListener get() {
    return provideClient();
  }

  public static MpClientProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsEventListener provideClient() {
    return Preconditions.checkNotNull(ClientModule.createMpClient());
  }

  private static final class InstanceHolder {
    static final MpClientProvider INSTANCE = new MpClientProvider();
  }
}
