/*
 * Supplies RenveToMapper instances for Dagger. get takes one value from each of three providers
 * and builds a new mapper through newInstance, so every get returns its own mapper with its own
 * result state.
 */
package app.homepage;

import app.content.convert2.ContentDtoConverter;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.mapper.CollectionItemMapper;
import mapper.HeaderTextMapper;

/**
 * Dagger factory for RenveToMapper. Its provider names do not match their roles.
 */
public final class RenveToMapperFactory implements Factory<RenveToMapper> {
  private final Provider<ContentDtoConverter> linkMapperProvider;
  /**
   * Supplies the CollectionItemMapper, which becomes the mapper's styled-button mapper.
   */
  private final Provider<CollectionItemMapper> imageMapperProvider;
  /**
   * Supplies the HeaderTextMapper, which is passed third and becomes the mapper's header-text
   * mapper.
   */
  private final Provider<HeaderTextMapper> styledButtonMapperProvider;

  private RenveToMapperFactory(Provider<ContentDtoConverter> linkMapperProvider,
                                         Provider<CollectionItemMapper> imageMapperProvider,
                                         Provider<HeaderTextMapper> styledButtonMapperProvider) {
    this.linkMapperProvider = linkMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.styledButtonMapperProvider = styledButtonMapperProvider;
  }

  public static RenveToMapperFactory create(Provider<ContentDtoConverter> linkMapperProvider,
                                                      Provider<CollectionItemMapper> imageMapperProvider,
                                                      Provider<HeaderTextMapper> styledButtonMapperProvider) {
    // The constructor is private, so this is the only way to get a factory.
    return new RenveToMapperFactory(linkMapperProvider, imageMapperProvider, styledButtonMapperProvider);
  }

  public static RenveToMapper newInstance(ContentDtoConverter linkMapperProvider,
                                                    CollectionItemMapper imageMapperProvider,
                                                    HeaderTextMapper styledButtonMapperProvider) {
    // Arguments are positional: link converter, button mapper, header mapper, matching the
    // RenveToMapper constructor.
    return new RenveToMapper(linkMapperProvider, imageMapperProvider, styledButtonMapperProvider);
  }

  @Override
  public RenveToMapper get() {
    // The providers are queried on each call, so each mapper gets freshly resolved dependencies.
    return newInstance(linkMapperProvider.get(), imageMapperProvider.get(), styledButtonMapperProvider.get());
  }
}
