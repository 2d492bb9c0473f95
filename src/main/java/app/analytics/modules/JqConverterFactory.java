/*
 * Produces a listener from a TokenTracker through AnalyticsModule.uniqueUserHash, resolving the
 * tracker from its provider on every get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.auth2.TokenTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JqConverterFactory implements Factory<AnalyticsEventListener> {
  private final Provider<TokenTracker> provider;

  private JqConverterFactory(Provider<TokenTracker> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    // Nothing is stored between calls; each get() fetches the tracker and rebuilds.
    return proxyUniqueUserHash(provider.get());
  }

  public static JqConverterFactory create(
      Provider<TokenTracker> provider) {
    return new JqConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsModule#uniqueUserHash(TokenTracker)}. */
  public static AnalyticsEventListener proxyUniqueUserHash(TokenTracker instance) {
    // Unlike most factories here, this calls uniqueUserHash statically on AnalyticsModule rather
    // than through INSTANCE; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsModule.uniqueUserHash(instance));
  }
}
