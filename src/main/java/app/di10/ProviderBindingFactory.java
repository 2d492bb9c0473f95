package app.di10;

import app.converter.ModuleConverter;
import app.homepage.RenveToMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies a ModuleConverter from a RenveToMapper via provideTitleItem. Both the mapper
 * type and the module method matter when comparing this with the other converter factories.
 */
public final class ProviderBindingFactory implements Factory<ModuleConverter> {
  private final HomepageModule component;

  private final Provider<RenveToMapper> argumentProvider;

  private ProviderBindingFactory(HomepageModule component,
      Provider<RenveToMapper> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static ProviderBindingFactory create(HomepageModule component,
      Provider<RenveToMapper> argumentProvider) {
    return new ProviderBindingFactory(component, argumentProvider);
  }

  /**
   * Static form callable without a factory. The value from provideTitleItem passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static ModuleConverter provide(HomepageModule component,
      RenveToMapper renveToMapper) {
    return Preconditions.checkNotNullFromProvides(component.provideTitleItem(renveToMapper));
  }

  /**
   * Every call pulls a mapper from the provider and builds a new converter.
   */
  @Override
  public ModuleConverter get() {
    return provide(component, argumentProvider.get());
  }
}
