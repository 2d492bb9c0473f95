/*
 * Dagger factory that builds an FsaFeatureFlag from a BuildConfigProvider, an MboxClient and a
 * DorreRioClientProviderCompat. get() reads the three providers on every call, in that order, and
 * passes the values to provideInstance, which constructs a new flag object each time.
 */
package app.session;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

import abtest.MboxClient;
import config.BuildConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionStateFactory implements Factory<FsaFeatureFlag> {
  /**
   * Supplies the BuildConfigProvider; trackingProvider supplies the MboxClient, and
   * featureClientProvider supplies the DorreRioClientProviderCompat.
   */
  private final Provider<BuildConfigProvider> cacheProvider;

  private final Provider<MboxClient> trackingProvider;

  private final Provider<DorreRioClientProviderCompat> featureClientProvider;

  private SessionStateFactory(Provider<BuildConfigProvider> cacheProvider,
      Provider<MboxClient> trackingProvider,
      Provider<DorreRioClientProviderCompat> featureClientProvider) {
    this.cacheProvider = cacheProvider;
    this.trackingProvider = trackingProvider;
    this.featureClientProvider = featureClientProvider;
  }

  @Override
  public FsaFeatureFlag get() {
    return provideInstance(cacheProvider.get(), trackingProvider.get(), featureClientProvider.get());
  }

  public static SessionStateFactory create(Provider<BuildConfigProvider> cacheProvider,
      Provider<MboxClient> trackingProvider,
      Provider<DorreRioClientProviderCompat> featureClientProvider) {
    return new SessionStateFactory(cacheProvider, trackingProvider, featureClientProvider);
  }

  /**
   * Forwards the arguments to the FsaFeatureFlag constructor in the same order.
   */
  public static FsaFeatureFlag provideInstance(BuildConfigProvider cacheProvider,
      MboxClient trackingProvider,
      DorreRioClientProviderCompat featureClientProvider) {
    return new FsaFeatureFlag(cacheProvider, trackingProvider, featureClientProvider);
  }
}
