package app.navigation5;

import app.content.convert2.ContentDtoConverter;
import app.homepage.ProductCollectionConverter;
import app.mapper.CollectionItemMapper;
import mapper.HeaderMapper;
import dagger.internal.Factory;
import yq0.j_2;

/**
 * Dagger factory. Each get() fetches all four dependencies again and builds a new mapper from
 * them.
 */
public final class HomepageModuleMapperFactory implements Factory<HomepageModuleMapper> {
  private final j_2<HeaderMapper> headerMapperProvider;

  private final j_2<CollectionItemMapper> buttonMapperProvider;

  private final j_2<ProductCollectionConverter> productMapperProvider;

  private final j_2<ContentDtoConverter> itemLoaderProvider;

  private HomepageModuleMapperFactory(
      j_2<HeaderMapper> headerMapperProvider,
      j_2<CollectionItemMapper> buttonMapperProvider,
      j_2<ProductCollectionConverter> productMapperProvider,
      j_2<ContentDtoConverter> itemLoaderProvider) {
    this.headerMapperProvider = headerMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
    this.productMapperProvider = productMapperProvider;
    this.itemLoaderProvider = itemLoaderProvider;
  }

  /**
   * The only way to get this factory, since its constructor is private. The four dependency types
   * all differ, so passing them in the wrong order is a compile error.
   */
  public static HomepageModuleMapperFactory create(
      j_2<HeaderMapper> headerMapperProvider,
      j_2<CollectionItemMapper> buttonMapperProvider,
      j_2<ProductCollectionConverter> productMapperProvider,
      j_2<ContentDtoConverter> itemLoaderProvider) {
    return new HomepageModuleMapperFactory(headerMapperProvider, buttonMapperProvider, productMapperProvider, itemLoaderProvider);
  }

  /**
   * Builds the mapper directly from resolved dependencies and skips the held ones.
   */
  public static HomepageModuleMapper newInstance(HeaderMapper headerMapper, CollectionItemMapper buttonMapper, ProductCollectionConverter productMapper, ContentDtoConverter itemLoader) {
    return new HomepageModuleMapper(headerMapper, buttonMapper, productMapper, itemLoader);
  }

  @Override
  public HomepageModuleMapper get() {
    return newInstance(headerMapperProvider.get(), buttonMapperProvider.get(), productMapperProvider.get(), itemLoaderProvider.get());
  }
}
