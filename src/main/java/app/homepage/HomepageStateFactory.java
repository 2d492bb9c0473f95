/*
 * Builds ProductCarouselMapper objects from five providers, for use as a dependency-injection
 * factory. create stores the providers. get resolves each provider and passes the results, in
 * order, to the ProductCarouselMapper constructor. newInstance builds the same object from values
 * the caller has already resolved.
 */
package app.homepage;

import app.content.convert2.ContentDtoConverter;
import app.mapper.CollectionItemMapper;
import mapper.HeaderTextMapper;

public final class HomepageStateFactory implements dagger.internal.Factory<ProductCarouselMapper> {
    private final dagger.internal.Provider<ContentDtoConverter> configProvider;
    private final dagger.internal.Provider<ProductCollectionConverter> moduleProvider;
    private final dagger.internal.Provider<CollectionItemMapper> mapperProvider;
    private final dagger.internal.Provider<HeaderTextMapper> gridProvider;
    private final dagger.internal.Provider<Boolean> flagProvider;

    private HomepageStateFactory(dagger.internal.Provider<ContentDtoConverter> provider, dagger.internal.Provider<ProductCollectionConverter> provider2, dagger.internal.Provider<CollectionItemMapper> provider3, dagger.internal.Provider<HeaderTextMapper> provider4, dagger.internal.Provider<Boolean> provider5) {
        this.configProvider = provider;
        this.moduleProvider = provider2;
        this.mapperProvider = provider3;
        this.gridProvider = provider4;
        this.flagProvider = provider5;
    }

    @Override
    public ProductCarouselMapper get() {
        // Each call resolves all five providers again and builds a new mapper, so nothing is
        // cached between calls.
        return new ProductCarouselMapper(this.configProvider.get(), this.moduleProvider.get(), this.mapperProvider.get(), this.gridProvider.get(), this.flagProvider.get());
    }

    /**
     * This is the only way to build the factory, because the constructor is private; it does no
     * checking, so a null provider fails only when get is called.
     */
    public static HomepageStateFactory create(dagger.internal.Provider<ContentDtoConverter> provider, dagger.internal.Provider<ProductCollectionConverter> provider2, dagger.internal.Provider<CollectionItemMapper> provider3, dagger.internal.Provider<HeaderTextMapper> provider4, dagger.internal.Provider<Boolean> provider5) {
        return new HomepageStateFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Skips the providers entirely; the caller passes resolved dependencies, including the Boolean
     * flag, in the same order that get uses.
     */
    public static ProductCarouselMapper newInstance(ContentDtoConverter converter, ProductCollectionConverter builder, CollectionItemMapper collectionItemMapper, HeaderTextMapper groupModuleMapper, Boolean flag) {
        return new ProductCarouselMapper(converter, builder, collectionItemMapper, groupModuleMapper, flag);
    }
}
