package app.di10;

import app.converter.ModuleConverter;
import app.homepage.ProductCarouselMapper;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies a ModuleConverter from a ProductCarouselMapper via provideProductListItem.
 * SessionBindingFactory takes the same mapper type but calls provideSectionItem, so the two are
 * not interchangeable.
 */
public final class ManagerBindingFactory implements e_2<ModuleConverter> {
  private final HomepageModule component;

  private final j_2<ProductCarouselMapper> argumentProvider;

  private ManagerBindingFactory(HomepageModule component,
      j_2<ProductCarouselMapper> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static ManagerBindingFactory create(HomepageModule component,
      j_2<ProductCarouselMapper> argumentProvider) {
    return new ManagerBindingFactory(component, argumentProvider);
  }

  /**
   * Static entry needing no instance. The result passes through i_2.d before it is returned.
   */
  public static ModuleConverter provide(HomepageModule component,
      ProductCarouselMapper productCarouselMapper) {
    return i_2.d(component.provideProductListItem(productCarouselMapper));
  }

  /**
   * Pulls the mapper from the provider on each call and builds a new converter.
   */
  @Override
  public ModuleConverter get() {
    return provide(component, argumentProvider.get());
  }
}
