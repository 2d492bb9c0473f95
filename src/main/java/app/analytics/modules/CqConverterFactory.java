/*
 * Exposes a GranifyFlag by calling provideGranifyFlag on the held GranifyModule on every get(),
 * with a null check on the result.
 */
package app.analytics.modules;

import belvevia.GranifyFlag;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CqConverterFactory implements Factory<GranifyFlag> {
  /**
   * The module whose provideGranifyFlag supplies the value; the same module type also backs
   * DqConverterFactory and IntegerFromOFactory.
   */
  private final GranifyModule provider;

  private CqConverterFactory(GranifyModule provider) {
    this.provider = provider;
  }

  @Override
  public GranifyFlag get() {
    return proxyProvideGranifyFlag(provider);
  }

  public static CqConverterFactory create(GranifyModule provider) {
    return new CqConverterFactory(provider);
  }

  /** Proxies {@link GranifyModule#provideGranifyFlag()}. */
  public static GranifyFlag proxyProvideGranifyFlag(GranifyModule instance) {
    // A null flag causes NullPointerException here instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGranifyFlag());
  }
}
