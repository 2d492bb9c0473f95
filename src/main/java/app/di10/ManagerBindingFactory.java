/*
 * Supplies a ModuleConverter for Dagger by feeding a ProductCarouselMapper to
 * HomepageModule.provideProductListItem. The factory stores the module and the mapper provider.
 * get resolves the mapper lazily before calling the static provide.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.ProductCarouselMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ManagerBindingFactory implements Factory<ModuleConverter> {
  private final HomepageModule component;

  /**
   * SessionBindingFactory takes the same mapper type but calls provideSectionItem instead, so the
   * two converters differ only by module method.
   */
  private final Provider<ProductCarouselMapper> argumentProvider;

  private ManagerBindingFactory(HomepageModule component,
      Provider<ProductCarouselMapper> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static ManagerBindingFactory create(HomepageModule component,
      Provider<ProductCarouselMapper> argumentProvider) {
    return new ManagerBindingFactory(component, argumentProvider);
  }

  /**
   * Static entry needing no instance. The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ModuleConverter provide(HomepageModule component,
      ProductCarouselMapper productCarouselMapper) {
    return Preconditions.checkNotNullFromProvides(component.provideProductListItem(productCarouselMapper));
  }

  @Override
  public ModuleConverter get() {
    return provide(component, argumentProvider.get());
  }
}
