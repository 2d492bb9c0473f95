package app.di10;

import app.converter.ModuleConverter;
import app.homepage.RenveToMapper;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies a ModuleConverter from a RenveToMapper via provideTitleItem. Both the mapper
 * type and the module method matter when comparing this with the other converter factories.
 */
public final class ProviderBindingFactory implements e_2<ModuleConverter> {
  private final HomepageModule component;

  private final j_2<RenveToMapper> argumentProvider;

  private ProviderBindingFactory(HomepageModule component,
      j_2<RenveToMapper> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static ProviderBindingFactory create(HomepageModule component,
      j_2<RenveToMapper> argumentProvider) {
    return new ProviderBindingFactory(component, argumentProvider);
  }

  /**
   * Static form callable without a factory. The value from provideTitleItem passes through i_2.d
   * before it is returned.
   */
  public static ModuleConverter provide(HomepageModule component,
      RenveToMapper renveToMapper) {
    return i_2.d(component.provideTitleItem(renveToMapper));
  }

  /**
   * Every call pulls a mapper from the provider and builds a new converter.
   */
  @Override
  public ModuleConverter get() {
    return provide(component, argumentProvider.get());
  }
}
