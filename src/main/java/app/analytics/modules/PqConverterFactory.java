package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.zeta.ZetaEventListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for the Zeta delegate listener built from a ZetaEventListener. Each get() produces
 * a new listener.
 */
public final class PqConverterFactory implements Factory<AnalyticsEventListener> {
  private final Provider<ZetaEventListener> provider;

  private PqConverterFactory(Provider<ZetaEventListener> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    // Resolves the source per call, so its lifetime follows the provider.
    return proxyZetaDelegate(provider.get());
  }

  public static PqConverterFactory create(
      Provider<ZetaEventListener> provider) {
    return new PqConverterFactory(provider);
  }

  /** Proxies {@link ZetaAnalyticsModule#zetaDelegate(ZetaEventListener)}. */
  public static AnalyticsEventListener proxyZetaDelegate(ZetaEventListener instance) {
    // Calls zetaDelegate statically and throws if it returns null.
    return Preconditions.checkNotNullFromProvides(
        ZetaAnalyticsModule.zetaDelegate(instance));
  }
}
