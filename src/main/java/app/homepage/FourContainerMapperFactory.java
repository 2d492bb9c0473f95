/*
 * Supplies FourContainerMapper to Dagger. It holds a provider for each of the mapper's four
 * constructor dependencies and resolves all four whenever a mapper is requested. create wraps the
 * providers, get pulls their values, and newInstance performs the constructor call.
 */
package app.homepage;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import app.mapper.CollectionItemMapper;
import mapper.HeaderTextMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for FourContainerMapper. Note that the argument order here is link, header,
 * button, site, which differs from FenveLinMapperFactory. Each get() builds a new mapper.
 */
public final class FourContainerMapperFactory implements Factory<FourContainerMapper> {
    /**
     * Feeds the mapper's first constructor parameter, the converter the mapper uses to build
     * navigation for each container.
     */
    private final Provider<ContentDtoConverter> cmsProvider;

    private final Provider<HeaderTextMapper> headerProvider;

    private final Provider<CollectionItemMapper> buttonProvider;

    private final Provider<ExperimentConfig> siteProvider;

    private FourContainerMapperFactory(Provider<ContentDtoConverter> cmsProvider,
                                       Provider<HeaderTextMapper> headerProvider,
                                       Provider<CollectionItemMapper> buttonProvider,
                                       Provider<ExperimentConfig> siteProvider) {
        this.cmsProvider = cmsProvider;
        this.headerProvider = headerProvider;
        this.buttonProvider = buttonProvider;
        this.siteProvider = siteProvider;
    }

    /**
     * Only stores the providers; nothing is resolved here, so a provider that fails surfaces at
     * get().
     */
    public static FourContainerMapperFactory create(Provider<ContentDtoConverter> cmsProvider,
                                                    Provider<HeaderTextMapper> headerProvider,
                                                    Provider<CollectionItemMapper> buttonProvider,
                                                    Provider<ExperimentConfig> siteProvider) {
        return new FourContainerMapperFactory(cmsProvider, headerProvider, buttonProvider, siteProvider);
    }

    /**
     * Direct constructor call with no checks, usable without providers; null arguments reach the
     * mapper unchanged.
     */
    public static FourContainerMapper newInstance(ContentDtoConverter linkBuilder,
                                                  HeaderTextMapper headerBuilder,
                                                  CollectionItemMapper buttonBuilder,
                                                  ExperimentConfig siteContext) {
        return new FourContainerMapper(linkBuilder, headerBuilder, buttonBuilder, siteContext);
    }

    @Override
    public FourContainerMapper get() {
        // Arguments are evaluated left to right, so the providers are asked in the mapper's
        // constructor order. Because each type is distinct, a reordered argument fails to compile
        // rather than miswiring.
        return newInstance(cmsProvider.get(), headerProvider.get(), buttonProvider.get(), siteProvider.get());
    }
}
