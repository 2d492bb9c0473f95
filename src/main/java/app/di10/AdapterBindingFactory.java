/*
 * Builds a ModuleConverter for Dagger by handing a CategoryMapper to
 * HomepageModule.provideCategoryItem. The instance form keeps the module and a provider for the
 * mapper. get resolves the mapper only when a converter is requested, then defers to the static
 * provide.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.CategoryMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdapterBindingFactory implements Factory<ModuleConverter> {
  private final HomepageModule component;

  /**
   * This provider is consulted on every get call, so no mapper is fetched at construction and none
   * is cached here.
   */
  private final Provider<CategoryMapper> argumentProvider;

  private AdapterBindingFactory(HomepageModule component,
      Provider<CategoryMapper> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static AdapterBindingFactory create(HomepageModule component,
      Provider<CategoryMapper> argumentProvider) {
    return new AdapterBindingFactory(component, argumentProvider);
  }

  /**
   * Static entry that needs no instance. The value from provideCategoryItem passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static ModuleConverter provide(HomepageModule component,
      CategoryMapper categoryMapper) {
    return Preconditions.checkNotNullFromProvides(component.provideCategoryItem(categoryMapper));
  }

  @Override
  public ModuleConverter get() {
    return provide(component, argumentProvider.get());
  }
}
