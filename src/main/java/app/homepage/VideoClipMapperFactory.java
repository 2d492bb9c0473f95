/*
 * Supplies VideoClipMapper instances for Dagger. create captures four providers, and get resolves
 * each one and builds a new mapper through newInstance, giving every caller a mapper with its own
 * result field. The argument order of link converter, video settings, experiment config and
 * analytics service matches the mapper's constructor.
 */
package app.homepage;

import abtest.ExperimentConfig;
import analytics.Service2;
import app.content.convert2.ContentDtoConverter;
import dagger.internal.Factory;
import dagger.internal.Provider;
import video.VideoSettings;

public final class VideoClipMapperFactory implements Factory<VideoClipMapper> {
  private final Provider<ContentDtoConverter> linkMapperProvider;
  private final Provider<VideoSettings> videoMapperProvider;
  private final Provider<ExperimentConfig> contextProvider;
  private final Provider<Service2> analyticsMapperProvider;

  private VideoClipMapperFactory(Provider<ContentDtoConverter> linkMapperProvider,
                                 Provider<VideoSettings> videoMapperProvider,
                                 Provider<ExperimentConfig> contextProvider,
                                 Provider<Service2> analyticsMapperProvider) {
    this.linkMapperProvider = linkMapperProvider;
    this.videoMapperProvider = videoMapperProvider;
    this.contextProvider = contextProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
  }

  public static VideoClipMapperFactory create(Provider<ContentDtoConverter> linkMapperProvider,
                                              Provider<VideoSettings> videoMapperProvider,
                                              Provider<ExperimentConfig> contextProvider,
                                              Provider<Service2> analyticsMapperProvider) {
    // The constructor is private, so this is the only way to get a factory.
    return new VideoClipMapperFactory(linkMapperProvider, videoMapperProvider, contextProvider,
            analyticsMapperProvider);
  }

  public static VideoClipMapper newInstance(ContentDtoConverter linkMapperProvider,
                                            VideoSettings videoMapperProvider, ExperimentConfig contextProvider,
                                            Service2 analyticsMapperProvider) {
    // Can also be called directly to build a mapper from dependencies that are already resolved.
    return new VideoClipMapper(linkMapperProvider, videoMapperProvider, contextProvider, analyticsMapperProvider);
  }

  @Override
  public VideoClipMapper get() {
    // Returns a fresh mapper on every call, and each provider is queried each time.
    return newInstance(linkMapperProvider.get(), videoMapperProvider.get(), contextProvider.get(),
            analyticsMapperProvider.get());
  }
}
