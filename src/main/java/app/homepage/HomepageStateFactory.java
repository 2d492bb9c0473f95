package app.homepage;

import app.content.convert2.ContentDtoConverter;
import app.mapper.CollectionItemMapper;
import app.mappers.GroupModuleMapper;

/**
 * Each get() builds a new ProductCarouselMapper and pulls a fresh value from every provider. The
 * field names do not describe what each provider supplies; go by the type arguments.
 */
public final class HomepageStateFactory implements yq0.e_2<ProductCarouselMapper> {
    private final yq0.j_2<ContentDtoConverter> configProvider;
    private final yq0.j_2<AccountApiBuilder> moduleProvider;
    private final yq0.j_2<CollectionItemMapper> mapperProvider;
    private final yq0.j_2<GroupModuleMapper> gridProvider;
    private final yq0.j_2<Boolean> flagProvider;

    private HomepageStateFactory(yq0.j_2<ContentDtoConverter> provider, yq0.j_2<AccountApiBuilder> provider2, yq0.j_2<CollectionItemMapper> provider3, yq0.j_2<GroupModuleMapper> provider4, yq0.j_2<Boolean> provider5) {
        this.configProvider = provider;
        this.moduleProvider = provider2;
        this.mapperProvider = provider3;
        this.gridProvider = provider4;
        this.flagProvider = provider5;
    }

    @Override
    public ProductCarouselMapper get() {
        // Argument order must match the ProductCarouselMapper constructor: converter, builder,
        // collection mapper, group mapper, flag.
        return new ProductCarouselMapper(this.configProvider.get(), this.moduleProvider.get(), this.mapperProvider.get(), this.gridProvider.get(), this.flagProvider.get());
    }

    public static HomepageStateFactory create(yq0.j_2<ContentDtoConverter> provider, yq0.j_2<AccountApiBuilder> provider2, yq0.j_2<CollectionItemMapper> provider3, yq0.j_2<GroupModuleMapper> provider4, yq0.j_2<Boolean> provider5) {
        return new HomepageStateFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Builds the mapper from ready values, bypassing the providers.
     */
    public static ProductCarouselMapper newInstance(ContentDtoConverter converter, AccountApiBuilder builder, CollectionItemMapper collectionItemMapper, GroupModuleMapper groupModuleMapper, Boolean flag) {
        return new ProductCarouselMapper(converter, builder, collectionItemMapper, groupModuleMapper, flag);
    }
}
