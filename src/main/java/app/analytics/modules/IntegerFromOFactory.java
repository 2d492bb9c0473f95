/*
 * Supplies an Integer read from GranifyModule.limit() each time get() runs.
 */
package app.analytics.modules;

import dagger.internal.Factory;

public final class IntegerFromOFactory implements Factory<Integer> {
  private final GranifyModule provider;

  private IntegerFromOFactory(GranifyModule provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    // proxyLimit yields a primitive int, autoboxed to Integer here; that is why no null check
    // appears.
    return proxyLimit(provider);
  }

  public static IntegerFromOFactory create(GranifyModule provider) {
    return new IntegerFromOFactory(provider);
  }

  /** Proxies {@link GranifyModule#limit()}. */
  public static int proxyLimit(GranifyModule instance) {
    return instance.limit();
  }
}
