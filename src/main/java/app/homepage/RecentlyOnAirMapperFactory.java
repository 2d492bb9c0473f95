/*
 * Dagger factory for RecentlyOnAirMapper. create stores four providers, and get takes a value from
 * each and passes them in the same order to newInstance, which builds a new mapper. A new mapper
 * per get keeps each conversion's result field separate. newInstance can also be called directly
 * with dependencies that are already resolved, bypassing the providers.
 */
package app.homepage;

import app.content.convert2.ContentDtoConverter;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.mapper.CollectionItemMapper;
import mapper.HeaderTextMapper;

public final class RecentlyOnAirMapperFactory implements Factory<RecentlyOnAirMapper> {
  private final Provider<ContentDtoConverter> linkMapperProvider;
  private final Provider<ProductCollectionConverter> carouselItemMapperProvider;
  private final Provider<CollectionItemMapper> styledButtonMapperProvider;
  private final Provider<HeaderTextMapper> headerTextMapperProvider;

  /**
   * Private, so factories come only from create.
   */
  private RecentlyOnAirMapperFactory(Provider<ContentDtoConverter> linkMapperProvider,
                                     Provider<ProductCollectionConverter> carouselItemMapperProvider,
                                     Provider<CollectionItemMapper> styledButtonMapperProvider,
                                     Provider<HeaderTextMapper> headerTextMapperProvider) {
    this.linkMapperProvider = linkMapperProvider;
    this.carouselItemMapperProvider = carouselItemMapperProvider;
    this.styledButtonMapperProvider = styledButtonMapperProvider;
    this.headerTextMapperProvider = headerTextMapperProvider;
  }

  public static RecentlyOnAirMapperFactory create(Provider<ContentDtoConverter> linkMapperProvider,
                                                  Provider<ProductCollectionConverter> carouselItemMapperProvider,
                                                  Provider<CollectionItemMapper> styledButtonMapperProvider,
                                                  Provider<HeaderTextMapper> headerTextMapperProvider) {
    return new RecentlyOnAirMapperFactory(linkMapperProvider, carouselItemMapperProvider, styledButtonMapperProvider,
            headerTextMapperProvider);
  }

  public static RecentlyOnAirMapper newInstance(ContentDtoConverter linkMapperProvider,
                                                ProductCollectionConverter carouselItemMapperProvider,
                                                CollectionItemMapper styledButtonMapperProvider,
                                                HeaderTextMapper headerTextMapperProvider) {
    // Argument order must match the RecentlyOnAirMapper constructor: link converter, product
    // converter, button mapper, header mapper. Each position has a distinct type, so reordering
    // them would fail to compile instead of silently misrouting.
    return new RecentlyOnAirMapper(linkMapperProvider, carouselItemMapperProvider, styledButtonMapperProvider,
            headerTextMapperProvider);
  }

  @Override
  public RecentlyOnAirMapper get() {
    // Each provider is queried on every get, so every mapper receives whatever the providers
    // return at that moment.
    return newInstance(linkMapperProvider.get(), carouselItemMapperProvider.get(), styledButtonMapperProvider.get(),
            headerTextMapperProvider.get());
  }
}
