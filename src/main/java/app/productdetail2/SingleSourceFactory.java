/*
 * Builds a new MediaRepository on each get() from the VideoMediaConverter that its single provider
 * resolves; create() only stores that provider.
 */
package app.productdetail2;

import app.di6.VideoMediaConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SingleSourceFactory implements Factory<MediaRepository> {
  private final Provider<VideoMediaConverter> sourceProvider;

  private SingleSourceFactory(Provider<VideoMediaConverter> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public MediaRepository get() {
    return newInstance(sourceProvider.get());
  }

  public static SingleSourceFactory create(Provider<VideoMediaConverter> sourceProvider) {
    return new SingleSourceFactory(sourceProvider);
  }

  /**
   * Direct path that skips the provider. MediaRepository is a different type from the MediaLoader
   * that CartPresenterFactory takes.
   */
  public static MediaRepository newInstance(VideoMediaConverter videoMediaConverter) {
    return new MediaRepository(videoMediaConverter);
  }
}
