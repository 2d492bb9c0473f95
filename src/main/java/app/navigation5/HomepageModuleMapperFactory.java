/*
 * Dagger factory that holds four providers. On each get it pulls one value from each provider and
 * passes them to the HomepageModuleMapper constructor. Every get therefore returns a new mapper
 * with its own result field. newInstance builds a mapper straight from concrete collaborators,
 * bypassing the providers.
 */
package app.navigation5;

import app.content.convert2.ContentDtoConverter;
import app.homepage.ProductCollectionConverter;
import app.mapper.CollectionItemMapper;
import mapper.HeaderTextMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomepageModuleMapperFactory implements Factory<HomepageModuleMapper> {
  private final Provider<HeaderTextMapper> headerMapperProvider;

  private final Provider<CollectionItemMapper> buttonMapperProvider;

  private final Provider<ProductCollectionConverter> productMapperProvider;

  private final Provider<ContentDtoConverter> itemLoaderProvider;

  /**
   * Private, so instances come only from create.
   */
  private HomepageModuleMapperFactory(
      Provider<HeaderTextMapper> headerMapperProvider,
      Provider<CollectionItemMapper> buttonMapperProvider,
      Provider<ProductCollectionConverter> productMapperProvider,
      Provider<ContentDtoConverter> itemLoaderProvider) {
    this.headerMapperProvider = headerMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
    this.productMapperProvider = productMapperProvider;
    this.itemLoaderProvider = itemLoaderProvider;
  }

  public static HomepageModuleMapperFactory create(
      Provider<HeaderTextMapper> headerMapperProvider,
      Provider<CollectionItemMapper> buttonMapperProvider,
      Provider<ProductCollectionConverter> productMapperProvider,
      Provider<ContentDtoConverter> itemLoaderProvider) {
    return new HomepageModuleMapperFactory(headerMapperProvider, buttonMapperProvider, productMapperProvider, itemLoaderProvider);
  }

  public static HomepageModuleMapper newInstance(HeaderTextMapper headerMapper, CollectionItemMapper buttonMapper, ProductCollectionConverter productMapper, ContentDtoConverter itemLoader) {
    return new HomepageModuleMapper(headerMapper, buttonMapper, productMapper, itemLoader);
  }

  @Override
  public HomepageModuleMapper get() {
    // The providers are queried in the mapper constructor's argument order. Whether each one hands
    // back a new or a shared collaborator is up to its binding.
    return newInstance(headerMapperProvider.get(), buttonMapperProvider.get(), productMapperProvider.get(), itemLoaderProvider.get());
  }
}
