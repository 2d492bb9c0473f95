package app.di10;

import app.converter.ModuleConverter;
import app.homepage.ImageGridMapper;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies a ModuleConverter built from an ImageGridMapper by HomepageModule's provideButtonItem.
 * The mapper type and the module method are both part of this binding.
 */
public final class ServiceBindingFactory implements e_2<ModuleConverter> {
  private final HomepageModule component;

  private final j_2<ImageGridMapper> argumentProvider;

  private ServiceBindingFactory(HomepageModule component,
      j_2<ImageGridMapper> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static ServiceBindingFactory create(HomepageModule component,
      j_2<ImageGridMapper> argumentProvider) {
    return new ServiceBindingFactory(component, argumentProvider);
  }

  /**
   * Static entry that needs no factory instance. The value from provideButtonItem passes through
   * i_2.d before it is returned.
   */
  public static ModuleConverter provide(HomepageModule component,
      ImageGridMapper imageGridMapper) {
    return i_2.d(component.provideButtonItem(imageGridMapper));
  }

  /**
   * Fetches a new mapper from the provider on each call and builds a new converter from it.
   */
  @Override
  public ModuleConverter get() {
    return provide(component, argumentProvider.get());
  }
}
