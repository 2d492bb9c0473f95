/*
 * Exposes a GranifyClient by calling provideGranify on the held GranifyModule each time get() is
 * invoked; the factory stores nothing else.
 */
package app.analytics.modules;

import belvevia.GranifyClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DqConverterFactory implements Factory<GranifyClient> {
  private final GranifyModule provider;

  private DqConverterFactory(GranifyModule provider) {
    this.provider = provider;
  }

  @Override
  public GranifyClient get() {
    // No caching: repeated get() calls repeat provideGranify, so whether one client is shared
    // depends on that method.
    return proxyProvideGranify(provider);
  }

  public static DqConverterFactory create(GranifyModule provider) {
    return new DqConverterFactory(provider);
  }

  /** Proxies {@link GranifyModule#provideGranify()}. */
  public static GranifyClient proxyProvideGranify(GranifyModule instance) {
    // Throws NullPointerException if provideGranify returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGranify());
  }
}
