/*
 * Dagger factory for CmsContentUseCase that keeps one provider for each constructor argument.
 * get() resolves all seven providers and passes the values to provideContentUseCase, which calls
 * the constructor directly. No module method and no not-null check sit in between, since a
 * constructor cannot return null. Keep the argument order in create(), get(),
 * provideContentUseCase and the constructor aligned when adding or removing a dependency.
 */
package cms.content;

import com.evtetra.cms.StringMapper;
import com.evtetra.cms.datalayer.content.dto.PageContentData;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.cms.datalayer.restapi.AemContentApi;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.utils.converters.Converter;

import app.checkout5.SearchQueryBuilder;

import app.converter.BreadcrumbData;
import app.converter.ModuleItemConverter;

import contentquery.ContentUrlBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CmsContentUseCaseFactory implements Factory<CmsContentUseCase> {
  private final Provider<AemContentApi> apiProvider;

  private final Provider<Converter<PageContentData, BreadcrumbData>> converterProvider;

  /**
   * The Module type here is the homepage Module that CmsContentUseCase expects for its module
   * converter.
   */
  private final Provider<ModuleItemConverter<Module>> modulesProvider;

  private final Provider<SettingsRegistry> settingsProvider;

  /**
   * Supplies the StringMapper that the use case applies to each page id before requesting content.
   */
  private final Provider<StringMapper> sourceProvider;

  /**
   * Named cacheProvider, but it supplies a ContentUrlBuilder, which the use case keeps in its
   * cache field.
   */
  private final Provider<ContentUrlBuilder> cacheProvider;

  /**
   * Named executorProvider, but it supplies a SearchQueryBuilder, which is passed on unchanged.
   */
  private final Provider<SearchQueryBuilder> executorProvider;

  private CmsContentUseCaseFactory(Provider<AemContentApi> apiProvider,
      Provider<Converter<PageContentData, BreadcrumbData>> converterProvider,
      Provider<ModuleItemConverter<Module>> modulesProvider,
      Provider<SettingsRegistry> settingsProvider, Provider<StringMapper> sourceProvider,
      Provider<ContentUrlBuilder> cacheProvider, Provider<SearchQueryBuilder> executorProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
    this.modulesProvider = modulesProvider;
    this.settingsProvider = settingsProvider;
    this.sourceProvider = sourceProvider;
    this.cacheProvider = cacheProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public CmsContentUseCase get() {
    // The providers are resolved left to right, so any side effects of their get() calls happen in
    // that order. Each call yields a new CmsContentUseCase.
    return provideContentUseCase(apiProvider.get(), converterProvider.get(), modulesProvider.get(), settingsProvider.get(), sourceProvider.get(), cacheProvider.get(), executorProvider.get());
  }

  public static CmsContentUseCaseFactory create(Provider<AemContentApi> apiProvider,
      Provider<Converter<PageContentData, BreadcrumbData>> converterProvider,
      Provider<ModuleItemConverter<Module>> modulesProvider,
      Provider<SettingsRegistry> settingsProvider, Provider<StringMapper> sourceProvider,
      Provider<ContentUrlBuilder> cacheProvider, Provider<SearchQueryBuilder> executorProvider) {
    return new CmsContentUseCaseFactory(apiProvider, converterProvider, modulesProvider, settingsProvider, sourceProvider, cacheProvider, executorProvider);
  }

  /**
   * Static, so callers that hold all seven values can build the use case without a factory
   * instance.
   */
  public static CmsContentUseCase provideContentUseCase(AemContentApi api,
      Converter<PageContentData, BreadcrumbData> converter,
      ModuleItemConverter<Module> modules, SettingsRegistry settings, StringMapper contentSource,
      ContentUrlBuilder cache, SearchQueryBuilder executor) {
    return new CmsContentUseCase(api, converter, modules, settings, contentSource, cache, executor);
  }
}
