/*
 * Dagger factory for TsvFeatureMapper holding a provider for the ContentDtoConverter and one for
 * the ExperimentConfig; each get resolves both and builds a new mapper through newInstance.
 */
package app.homepage;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TsvFeatureMapperFactory implements Factory<TsvFeatureMapper> {
    /**
     * Supplies the ContentDtoConverter that the mapper uses to build click events.
     */
    private final Provider<ContentDtoConverter> textProvider;
    private final Provider<ExperimentConfig> clockProvider;

    private TsvFeatureMapperFactory(Provider<ContentDtoConverter> textProvider, Provider<ExperimentConfig> clockProvider) {
        this.textProvider = textProvider;
        this.clockProvider = clockProvider;
    }

    public static TsvFeatureMapperFactory create(Provider<ContentDtoConverter> textProvider,
                                                 Provider<ExperimentConfig> clockProvider) {
        return new TsvFeatureMapperFactory(textProvider, clockProvider);
    }

    public static TsvFeatureMapper newInstance(ContentDtoConverter componentMapper, ExperimentConfig clock) {
        return new TsvFeatureMapper(componentMapper, clock);
    }

    @Override
    public TsvFeatureMapper get() {
        // Arguments follow the constructor order: converter first, experiment config second.
        return newInstance(textProvider.get(), clockProvider.get());
    }
}
