package app.session;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

import abtest.MboxClient;
import config.BuildConfigProvider;
import yq0.e_2;
import yq0.j_2;

/**
 * Resolves its three providers each time get() is called, so every call yields a new
 * FsaFeatureFlag unless a caller caches the result.
 */
public final class SessionStateFactory implements e_2<FsaFeatureFlag> {
  private final j_2<BuildConfigProvider> cacheProvider;

  private final j_2<MboxClient> trackingProvider;

  private final j_2<DorreRioClientProviderCompat> featureClientProvider;

  private SessionStateFactory(j_2<BuildConfigProvider> cacheProvider,
      j_2<MboxClient> trackingProvider,
      j_2<DorreRioClientProviderCompat> featureClientProvider) {
    this.cacheProvider = cacheProvider;
    this.trackingProvider = trackingProvider;
    this.featureClientProvider = featureClientProvider;
  }

  @Override
  public FsaFeatureFlag get() {
    return provideInstance(cacheProvider.get(), trackingProvider.get(), featureClientProvider.get());
  }

  /**
   * Only entry point for construction; the constructor is private so the factory can only be built
   * from providers.
   */
  public static SessionStateFactory create(j_2<BuildConfigProvider> cacheProvider,
      j_2<MboxClient> trackingProvider,
      j_2<DorreRioClientProviderCompat> featureClientProvider) {
    return new SessionStateFactory(cacheProvider, trackingProvider, featureClientProvider);
  }

  /**
   * Static so an instance can be built directly from resolved dependencies without going through
   * providers.
   */
  public static FsaFeatureFlag provideInstance(BuildConfigProvider cacheProvider,
      MboxClient trackingProvider,
      DorreRioClientProviderCompat featureClientProvider) {
    return new FsaFeatureFlag(cacheProvider, trackingProvider, featureClientProvider);
  }
}
