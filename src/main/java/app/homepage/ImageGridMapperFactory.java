/*
 * Supplies ImageGridMapper instances for Dagger. create wraps four providers, and get takes a
 * current value from each and builds a new mapper through newInstance. Each mapper keeps its
 * in-progress result in a field, so a fresh instance per get keeps separate callers from sharing
 * that state.
 */
package app.homepage;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.mapper.CollectionItemMapper;
import mapper.HeaderTextMapper;

public final class ImageGridMapperFactory implements Factory<ImageGridMapper> {
  private final Provider<ContentDtoConverter> linkMapperProvider;
  private final Provider<CollectionItemMapper> imageMapperProvider;
  /**
   * Despite its name, this holds the HeaderTextMapper provider, and its value becomes the mapper's
   * header-text mapper.
   */
  private final Provider<HeaderTextMapper> buttonMapperProvider;
  private final Provider<ExperimentConfig> contextProvider;

  private ImageGridMapperFactory(Provider<ContentDtoConverter> linkMapperProvider, Provider<CollectionItemMapper> imageMapperProvider,
                                 Provider<HeaderTextMapper> buttonMapperProvider, Provider<ExperimentConfig> contextProvider) {
    this.linkMapperProvider = linkMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
    this.contextProvider = contextProvider;
  }

  public static ImageGridMapperFactory create(Provider<ContentDtoConverter> linkMapperProvider,
                                              Provider<CollectionItemMapper> imageMapperProvider,
                                              Provider<HeaderTextMapper> buttonMapperProvider,
                                              Provider<ExperimentConfig> contextProvider) {
    // The constructor is private, so this is the only way to get a factory.
    return new ImageGridMapperFactory(linkMapperProvider, imageMapperProvider, buttonMapperProvider, contextProvider);
  }

  public static ImageGridMapper newInstance(ContentDtoConverter linkMapperProvider,
                                            CollectionItemMapper imageMapperProvider, HeaderTextMapper buttonMapperProvider,
                                            ExperimentConfig contextProvider) {
    // Arguments are passed by position. The ContentDtoConverter becomes the item mapper, the
    // CollectionItemMapper the styled-button mapper, and the HeaderTextMapper the header-text
    // mapper.
    return new ImageGridMapper(linkMapperProvider, imageMapperProvider, buttonMapperProvider, contextProvider);
  }

  @Override
  public ImageGridMapper get() {
    // The providers are queried on every get, so dependencies are resolved per mapper and not once
    // per factory.
    return newInstance(linkMapperProvider.get(), imageMapperProvider.get(), buttonMapperProvider.get(),
            contextProvider.get());
  }
}
