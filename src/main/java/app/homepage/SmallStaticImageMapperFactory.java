/*
 * Dagger factory that produces StaticContentMapper instances from the same four dependency types
 * that LargeStaticImageMapperFactory uses: a ContentDtoConverter, a CollectionItemMapper, a
 * HeaderTextMapper and an ExperimentConfig. create stores the providers, and get resolves them and
 * delegates to newInstance, which calls the StaticContentMapper constructor.
 */
package app.homepage;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import app.mapper.CollectionItemMapper;
import mapper.HeaderTextMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmallStaticImageMapperFactory implements Factory<StaticContentMapper> {
    private final Provider<ContentDtoConverter> contentConverterProvider;
    private final Provider<CollectionItemMapper> collectionItemMapperProvider;
    private final Provider<HeaderTextMapper> headerMapperProvider;
    private final Provider<ExperimentConfig> experimentConfigProvider;

    private SmallStaticImageMapperFactory(Provider<ContentDtoConverter> contentConverterProvider,
                                          Provider<CollectionItemMapper> collectionItemMapperProvider,
                                          Provider<HeaderTextMapper> headerMapperProvider,
                                          Provider<ExperimentConfig> experimentConfigProvider) {
        // The providers are only stored here; none is asked for a value until get runs.
        this.contentConverterProvider = contentConverterProvider;
        this.collectionItemMapperProvider = collectionItemMapperProvider;
        this.headerMapperProvider = headerMapperProvider;
        this.experimentConfigProvider = experimentConfigProvider;
    }

    public static SmallStaticImageMapperFactory create(Provider<ContentDtoConverter> contentConverterProvider,
                                                       Provider<CollectionItemMapper> collectionItemMapperProvider,
                                                       Provider<HeaderTextMapper> headerMapperProvider,
                                                       Provider<ExperimentConfig> experimentConfigProvider) {
        return new SmallStaticImageMapperFactory(contentConverterProvider,
                collectionItemMapperProvider,
                headerMapperProvider,
                experimentConfigProvider);
    }

    /**
     * Lets code that already has the four dependencies build a mapper without providers; the order
     * must match the StaticContentMapper constructor: converter, collection mapper, header mapper,
     * experiment config.
     */
    public static StaticContentMapper newInstance(ContentDtoConverter contentDtoTransformer,
                                                  CollectionItemMapper collectionItemMapper,
                                                  HeaderTextMapper headerMapper,
                                                  ExperimentConfig experimentConfig) {
        return new StaticContentMapper(contentDtoTransformer, collectionItemMapper, headerMapper, experimentConfig);
    }

    @Override
    public StaticContentMapper get() {
        // Every call asks all four providers and returns a new StaticContentMapper, so two callers
        // never receive the same instance from this method.
        return newInstance(contentConverterProvider.get(),
                collectionItemMapperProvider.get(),
                headerMapperProvider.get(),
                experimentConfigProvider.get());
    }
}
