/*
 * Dagger factory that produces a ModuleItemMapper from a ContentDtoConverter provider and an
 * ExperimentConfig provider. get asks each provider for a value on every call and builds a new
 * mapper through newInstance. create wraps the two providers, because the constructor is private.
 */
package app.mapper;

import abtest.ExperimentConfig;

import app.content.convert2.ContentDtoConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModuleItemMapperFactory implements Factory<ModuleItemMapper> {
  private final Provider<ContentDtoConverter> repositoryProvider;

  private final Provider<ExperimentConfig> configProvider;

  private ModuleItemMapperFactory(Provider<ContentDtoConverter> repositoryProvider,
      Provider<ExperimentConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ModuleItemMapper get() {
    // A fresh mapper per call; this factory caches nothing.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static ModuleItemMapperFactory create(Provider<ContentDtoConverter> repositoryProvider,
      Provider<ExperimentConfig> configProvider) {
    return new ModuleItemMapperFactory(repositoryProvider, configProvider);
  }

  public static ModuleItemMapper newInstance(ContentDtoConverter repository,
      ExperimentConfig config) {
    return new ModuleItemMapper(repository, config);
  }
}
