/*
 * Dagger factory for GroupModuleMapper that stores a converter provider and an experiment-config
 * provider. get reads both providers again on every call and passes the values to newInstance,
 * which calls the two-argument GroupModuleMapper constructor. create is the only way to obtain the
 * factory, because its constructor is private.
 */
package app.mapper;

import abtest.ExperimentConfig;

import app.content.convert2.ContentDtoConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupModuleMapperFactory implements Factory<GroupModuleMapper> {
  private final Provider<ContentDtoConverter> repositoryProvider;

  private final Provider<ExperimentConfig> configProvider;

  private GroupModuleMapperFactory(Provider<ContentDtoConverter> repositoryProvider,
      Provider<ExperimentConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GroupModuleMapper get() {
    // A new mapper is built on every call; the converter comes first, matching the constructor's
    // order.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static GroupModuleMapperFactory create(Provider<ContentDtoConverter> repositoryProvider,
      Provider<ExperimentConfig> configProvider) {
    return new GroupModuleMapperFactory(repositoryProvider, configProvider);
  }

  public static GroupModuleMapper newInstance(ContentDtoConverter repository,
      ExperimentConfig config) {
    return new GroupModuleMapper(repository, config);
  }
}
