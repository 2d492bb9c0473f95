/*
 * Supplies a Converter from PageContentData to BreadcrumbData for Dagger by handing a
 * BreadcrumbDataConverter to HomepageModule.provideContentConverter. The bound type is the generic
 * Converter interface rather than the concrete BreadcrumbDataConverter, so injection sites depend
 * only on the PageContentData-to-BreadcrumbData contract. get resolves the concrete converter from
 * its provider at request time and shares the static provide path.
 */
package app.di10;

import app.converter.BreadcrumbData;
import com.evtetra.cms.datalayer.content.dto.PageContentData;
import com.evtetra.common.utils.converters.Converter;
import content.breadcrumb.BreadcrumbDataConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PageContentConverterFactory implements Factory<Converter<PageContentData, BreadcrumbData>> {
  private final HomepageModule component;

  /**
   * This provider is read on every get call; nothing is fetched when create runs.
   */
  private final Provider<BreadcrumbDataConverter> argumentProvider;

  private PageContentConverterFactory(HomepageModule component,
      Provider<BreadcrumbDataConverter> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static PageContentConverterFactory create(HomepageModule component,
      Provider<BreadcrumbDataConverter> argumentProvider) {
    return new PageContentConverterFactory(component, argumentProvider);
  }

  /**
   * Static entry that needs no instance. The value from provideContentConverter passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Converter<PageContentData, BreadcrumbData> provide(HomepageModule component,
      BreadcrumbDataConverter breadcrumbDataConverter) {
    return Preconditions.checkNotNullFromProvides(component.provideContentConverter(breadcrumbDataConverter));
  }

  @Override
  public Converter<PageContentData, BreadcrumbData> get() {
    return provide(component, argumentProvider.get());
  }
}
