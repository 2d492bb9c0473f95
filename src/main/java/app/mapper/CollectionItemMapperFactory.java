/*
 * Dagger factory that builds a CollectionItemMapper from a ContentDtoConverter provider and an
 * ExperimentConfig provider. Each get call pulls a value from both providers and returns a new
 * mapper. newInstance lets callers build one from values they already hold, and create is the only
 * way to obtain the factory, since its constructor is private.
 */
package app.mapper;

import abtest.ExperimentConfig;

import app.content.convert2.ContentDtoConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CollectionItemMapperFactory implements Factory<CollectionItemMapper> {
  private final Provider<ContentDtoConverter> repositoryProvider;

  private final Provider<ExperimentConfig> configProvider;

  private CollectionItemMapperFactory(Provider<ContentDtoConverter> repositoryProvider,
      Provider<ExperimentConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CollectionItemMapper get() {
    // Nothing is cached here: two get calls yield two distinct mappers.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static CollectionItemMapperFactory create(Provider<ContentDtoConverter> repositoryProvider,
      Provider<ExperimentConfig> configProvider) {
    return new CollectionItemMapperFactory(repositoryProvider, configProvider);
  }

  public static CollectionItemMapper newInstance(ContentDtoConverter repository,
      ExperimentConfig config) {
    return new CollectionItemMapper(repository, config);
  }
}
