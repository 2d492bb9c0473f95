package plp.refine;

import channels.Channel2;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} implementation that can create {@link
 * Channel2} instances.
 */
public final class StringProvider implements Factory<Channel2> {

  /**
   * Queried on each get(), so each Channel2 gets the current string value.
   */
  private final Provider<DorreRioClientProviderCompat> stringProvider;

  private StringProvider(Provider<DorreRioClientProviderCompat> stringProvider) {
    this.stringProvider = stringProvider;
  }

  /**
   * Returns a new {@link StringProvider} given the specified {@code stringProvider}.
   */
  public static StringProvider of(Provider<DorreRioClientProviderCompat> stringProvider) {
    return new StringProvider(stringProvider);
  }

  /**
   * Creates new {@link Channel2} instances using the provided {@code stringProvider}.
   */
  public static Channel2 create(DorreRioClientProviderCompat stringProvider) {
    return new Channel2(stringProvider);
  }

  /**
   * Creates new {@link Channel2} instances using the provided {@code stringProvider}.
   */
  @Override
  public Channel2 get() {
    // A new Channel2 per call, built from one fresh read of the provider.
    return create(stringProvider.get());
  }

}
