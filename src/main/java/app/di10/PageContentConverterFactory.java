package app.di10;

import app.converter.BreadcrumbData;
import com.evtetra.cms.datalayer.content.dto.PageContentData;
import com.evtetra.common.utils.converters.Converter;
import content.breadcrumb.BreadcrumbDataConverter;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies a Converter from PageContentData to BreadcrumbData, built by HomepageModule from a
 * BreadcrumbDataConverter. Its generic type keeps it apart from the ModuleConverter factories in
 * this package.
 */
public final class PageContentConverterFactory implements e_2<Converter<PageContentData, BreadcrumbData>> {
  private final HomepageModule component;

  private final j_2<BreadcrumbDataConverter> argumentProvider;

  private PageContentConverterFactory(HomepageModule component,
      j_2<BreadcrumbDataConverter> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static PageContentConverterFactory create(HomepageModule component,
      j_2<BreadcrumbDataConverter> argumentProvider) {
    return new PageContentConverterFactory(component, argumentProvider);
  }

  /**
   * Static entry that needs no instance. The value from provideContentConverter passes through
   * i_2.d before it is returned.
   */
  public static Converter<PageContentData, BreadcrumbData> provide(HomepageModule component,
      BreadcrumbDataConverter breadcrumbDataConverter) {
    return i_2.d(component.provideContentConverter(breadcrumbDataConverter));
  }

  /**
   * Asks the provider for the breadcrumb converter on every call and wraps it again each time.
   */
  @Override
  public Converter<PageContentData, BreadcrumbData> get() {
    return provide(component, argumentProvider.get());
  }
}
