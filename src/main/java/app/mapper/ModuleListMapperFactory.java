/*
 * Dagger factory for ModuleListMapper holding three providers: a content converter, an HtmlParser
 * used as the rich-text mapper, and the experiment config. Each get call reads all three providers
 * and builds a new mapper through newInstance. create is the public entry point, because the
 * constructor is private.
 */
package app.mapper;

import abtest.ExperimentConfig;

import app.content.convert2.ContentDtoConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.html.HtmlParser;

public final class ModuleListMapperFactory implements Factory<ModuleListMapper> {
  private final Provider<ContentDtoConverter> repositoryProvider;

  private final Provider<HtmlParser> richTextMapperProvider;

  private final Provider<ExperimentConfig> configProvider;

  private ModuleListMapperFactory(Provider<ContentDtoConverter> repositoryProvider,
      Provider<HtmlParser> richTextMapperProvider, Provider<ExperimentConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.richTextMapperProvider = richTextMapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ModuleListMapper get() {
    // Provider order must match ModuleListMapper's constructor: converter, parser, config.
    return newInstance(repositoryProvider.get(), richTextMapperProvider.get(), configProvider.get());
  }

  public static ModuleListMapperFactory create(Provider<ContentDtoConverter> repositoryProvider,
      Provider<HtmlParser> richTextMapperProvider, Provider<ExperimentConfig> configProvider) {
    return new ModuleListMapperFactory(repositoryProvider, richTextMapperProvider, configProvider);
  }

  public static ModuleListMapper newInstance(ContentDtoConverter repository,
      HtmlParser richTextMapper, ExperimentConfig config) {
    return new ModuleListMapper(repository, richTextMapper, config);
  }
}
