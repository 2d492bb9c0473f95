/*
 * Supplies an Integer read from FlagModule.limit() each time get() runs.
 */
package app.analytics.modules;

import dagger.internal.Factory;

public final class IntegerFromLFactory implements Factory<Integer> {
  private final FlagModule provider;

  private IntegerFromLFactory(FlagModule provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    // proxyLimit returns a primitive int that is autoboxed here, so no null check is needed and
    // the result is never null.
    return proxyLimit(provider);
  }

  public static IntegerFromLFactory create(FlagModule provider) {
    return new IntegerFromLFactory(provider);
  }

  /** Proxies {@link FlagModule#limit()}. */
  public static int proxyLimit(FlagModule instance) {
    return instance.limit();
  }
}
