/*
 * Dagger factory for LargeStaticImageMapper. create stores four providers, get resolves each of
 * them and hands the results to newInstance, and newInstance calls the constructor directly, so
 * callers that already hold the dependencies can skip the providers.
 */
package app.homepage;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import app.mapper.CollectionItemMapper;
import mapper.HeaderTextMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LargeStaticImageMapperFactory implements Factory<LargeStaticImageMapper> {
    /**
     * Supplies the ContentDtoConverter that the mapper uses to turn a ComponentRequest into footer
     * info.
     */
    private final Provider<ContentDtoConverter> contentConverterProvider;
    /**
     * Supplies the CollectionItemMapper that maps STYLED_BUTTON components.
     */
    private final Provider<CollectionItemMapper> collectionItemMapperProvider;
    private final Provider<HeaderTextMapper> headerMapperProvider;
    /**
     * Supplies the ExperimentConfig whose isTestActive flag is copied into each request.
     */
    private final Provider<ExperimentConfig> experimentConfigProvider;

    private LargeStaticImageMapperFactory(Provider<ContentDtoConverter> contentConverterProvider,
                                          Provider<CollectionItemMapper> collectionItemMapperProvider,
                                          Provider<HeaderTextMapper> headerMapperProvider,
                                          Provider<ExperimentConfig> experimentConfigProvider) {
        this.contentConverterProvider = contentConverterProvider;
        this.collectionItemMapperProvider = collectionItemMapperProvider;
        this.headerMapperProvider = headerMapperProvider;
        this.experimentConfigProvider = experimentConfigProvider;
    }

    public static LargeStaticImageMapperFactory create(Provider<ContentDtoConverter> contentConverterProvider,
                                                       Provider<CollectionItemMapper> collectionItemMapperProvider,
                                                       Provider<HeaderTextMapper> headerMapperProvider,
                                                       Provider<ExperimentConfig> experimentConfigProvider) {
        return new LargeStaticImageMapperFactory(contentConverterProvider,
                collectionItemMapperProvider,
                headerMapperProvider,
                experimentConfigProvider);
    }

    /**
     * Arguments are passed positionally, so their order must match the constructor: converter,
     * collection mapper, header mapper, experiment config.
     */
    public static LargeStaticImageMapper newInstance(ContentDtoConverter contentDtoTransformer,
                                                     CollectionItemMapper collectionItemMapper,
                                                     HeaderTextMapper headerMapper,
                                                     ExperimentConfig experimentConfig) {
        return new LargeStaticImageMapper(contentDtoTransformer, collectionItemMapper, headerMapper, experimentConfig);
    }

    @Override
    public LargeStaticImageMapper get() {
        // A new mapper is built on every get and each provider is asked once per call, so mappers
        // obtained here never share the mapper's result field.
        return newInstance(contentConverterProvider.get(),
                collectionItemMapperProvider.get(),
                headerMapperProvider.get(),
                experimentConfigProvider.get());
    }
}
