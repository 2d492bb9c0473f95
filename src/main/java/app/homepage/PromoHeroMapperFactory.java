package app.homepage;

import app.content.convert2.ContentDtoConverter;
import app.mapper.CollectionItemMapper;
import mapper.HeaderTextMapper;
import com.evtetra.common.utils.UrlHttpsEnforcer;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a ModuleMapper from four providers. Each get() call pulls from every
 * provider again, so scoping is left to whatever provider is passed in.
 */
public final class PromoHeroMapperFactory implements Factory<ModuleMapper> {
  private final Provider<ContentDtoConverter> heroProvider;

  private final Provider<CollectionItemMapper> linkProvider;

  private final Provider<HeaderTextMapper> moduleProvider;

  private final Provider<UrlHttpsEnforcer> enforcerProvider;

  private PromoHeroMapperFactory(
      Provider<ContentDtoConverter> heroProvider,
      Provider<CollectionItemMapper> linkProvider,
      Provider<HeaderTextMapper> moduleProvider,
      Provider<UrlHttpsEnforcer> enforcerProvider) {
    this.heroProvider = heroProvider;
    this.linkProvider = linkProvider;
    this.moduleProvider = moduleProvider;
    this.enforcerProvider = enforcerProvider;
  }

  public static PromoHeroMapperFactory create(
      Provider<ContentDtoConverter> heroProvider,
      Provider<CollectionItemMapper> linkProvider,
      Provider<HeaderTextMapper> moduleProvider,
      Provider<UrlHttpsEnforcer> enforcerProvider) {
    return new PromoHeroMapperFactory(heroProvider, linkProvider, moduleProvider, enforcerProvider);
  }

  /**
   * Plain constructor call with no checks, so a null argument reaches ModuleMapper as it stands.
   */
  public static ModuleMapper newInstance(ContentDtoConverter contentConverter, CollectionItemMapper collectionItemMapper, HeaderTextMapper groupModuleMapper, UrlHttpsEnforcer enforcer) {
    return new ModuleMapper(contentConverter, collectionItemMapper, groupModuleMapper, enforcer);
  }

  @Override
  public ModuleMapper get() {
    // Providers are called in constructor argument order: hero, link, module, then enforcer.
    return newInstance(heroProvider.get(), linkProvider.get(), moduleProvider.get(), enforcerProvider.get());
  }
}
