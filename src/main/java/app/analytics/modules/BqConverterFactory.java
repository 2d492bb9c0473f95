/*
 * Exposes the FeatureFlag from a FlagModule instance, calling provideFlag on the held module each
 * time get() runs.
 */
package app.analytics.modules;

import flags.FeatureFlag;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BqConverterFactory implements Factory<FeatureFlag> {
  /**
   * The module object itself rather than a Provider, because provideFlag is called as an instance
   * method on it.
   */
  private final FlagModule provider;

  private BqConverterFactory(FlagModule provider) {
    this.provider = provider;
  }

  @Override
  public FeatureFlag get() {
    return proxyProvideFlag(provider);
  }

  public static BqConverterFactory create(FlagModule provider) {
    return new BqConverterFactory(provider);
  }

  /** Proxies {@link FlagModule#provideFlag()}. */
  public static FeatureFlag proxyProvideFlag(FlagModule instance) {
    // A null result from provideFlag raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFlag());
  }
}
