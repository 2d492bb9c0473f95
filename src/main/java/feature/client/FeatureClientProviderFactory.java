package feature.client;

import channels.Channel2;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} implementation that can create {@link
 * Channel2} instances.
 */
public final class FeatureClientProviderFactory implements Factory<Channel2> {

  /**
   * Read on every get() call, so each Channel2 receives whatever the provider yields at that
   * moment.
   */
  private final Provider<DorreRioClientProviderCompat> provider;

  private FeatureClientProviderFactory(
      Provider<DorreRioClientProviderCompat> provider) {
    this.provider = provider;
  }

  /**
   * Returns a new {@link FeatureClientProviderFactory} given the specified {@code provider}.
   */
  public static FeatureClientProviderFactory of(Provider<DorreRioClientProviderCompat> provider) {
    return new FeatureClientProviderFactory(provider);
  }

  /**
   * Creates new {@link Channel2} instances using the provided {@code value}.
   */
  public static Channel2 create(DorreRioClientProviderCompat value) {
    return new Channel2(value);
  }

  /**
   * Creates new {@link Channel2} instances using the value of {@code provider}.
   */
  @Override
  public Channel2 get() {
    // Returns a new Channel2 per call; no instance is cached here.
    return create(provider.get());
  }

}
