/*
 * Dagger factory for StoryMapper: create keeps three providers, and get resolves all three per
 * call and hands them to newInstance, which calls the StoryMapper constructor directly.
 */
package app.homepage;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import app.mapper.CollectionItemMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoryMapperFactory implements Factory<StoryMapper> {
    private final Provider<ContentDtoConverter> storyMapperSourceProvider;
    /**
     * Supplies the CollectionItemMapper that the mapper stores as its link mapper for story
     * buttons.
     */
    private final Provider<CollectionItemMapper> linkMapperProvider;
    private final Provider<ExperimentConfig> clockProvider;

    private StoryMapperFactory(Provider<ContentDtoConverter> storyMapperSourceProvider,
                               Provider<CollectionItemMapper> linkMapperProvider,
                               Provider<ExperimentConfig> clockProvider) {
        this.storyMapperSourceProvider = storyMapperSourceProvider;
        this.linkMapperProvider = linkMapperProvider;
        this.clockProvider = clockProvider;
    }

    public static StoryMapperFactory create(Provider<ContentDtoConverter> storyMapperSourceProvider,
                                            Provider<CollectionItemMapper> linkMapperProvider,
                                            Provider<ExperimentConfig> clockProvider) {
        return new StoryMapperFactory(storyMapperSourceProvider, linkMapperProvider, clockProvider);
    }

    /**
     * StoryMapper stores the second argument as its link mapper.
     */
    public static StoryMapper newInstance(ContentDtoConverter storyMapperSource,
                                          CollectionItemMapper moduleItemMapper,
                                          ExperimentConfig clock) {
        return new StoryMapper(storyMapperSource, moduleItemMapper, clock);
    }

    @Override
    public StoryMapper get() {
        // A fresh StoryMapper per call keeps each mapper's result field separate from mappers
        // handed out earlier.
        return newInstance(storyMapperSourceProvider.get(), linkMapperProvider.get(), clockProvider.get());
    }
}
