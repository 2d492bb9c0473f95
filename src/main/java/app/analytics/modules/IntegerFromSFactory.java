/*
 * Supplies an Integer read from BatchSizeModule.size() each time get() runs.
 */
package app.analytics.modules;

import dagger.internal.Factory;

public final class IntegerFromSFactory implements Factory<Integer> {
  private final BatchSizeModule provider;

  private IntegerFromSFactory(BatchSizeModule provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    // proxySize returns a primitive int that is autoboxed here, so the value can never be null.
    return proxySize(provider);
  }

  public static IntegerFromSFactory create(BatchSizeModule provider) {
    return new IntegerFromSFactory(provider);
  }

  /** Proxies {@link BatchSizeModule#size()}. */
  public static int proxySize(BatchSizeModule instance) {
    return instance.size();
  }
}
