package app.di10;

import app.converter.ModuleConverter;
import app.homepage.CategoryMapper;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies a ModuleConverter from a CategoryMapper via provideCategoryItem. The mapper type and
 * module method together define this binding.
 */
public final class AdapterBindingFactory implements e_2<ModuleConverter> {
  private final HomepageModule component;

  private final j_2<CategoryMapper> argumentProvider;

  private AdapterBindingFactory(HomepageModule component,
      j_2<CategoryMapper> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static AdapterBindingFactory create(HomepageModule component,
      j_2<CategoryMapper> argumentProvider) {
    return new AdapterBindingFactory(component, argumentProvider);
  }

  /**
   * Static entry that needs no instance. The value from provideCategoryItem passes through i_2.d
   * before it is returned.
   */
  public static ModuleConverter provide(HomepageModule component,
      CategoryMapper categoryMapper) {
    return i_2.d(component.provideCategoryItem(categoryMapper));
  }

  /**
   * Pulls the mapper from the provider on every call, so the converter is rebuilt each time.
   */
  @Override
  public ModuleConverter get() {
    return provide(component, argumentProvider.get());
  }
}
