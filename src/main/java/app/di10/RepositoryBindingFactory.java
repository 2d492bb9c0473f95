package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.FenveLinValidator;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies a ModuleFilter that wraps a FenveLinValidator through BindingModule. The input
 * type is what separates this binding from the other ModuleFilter factories in this package.
 */
public final class RepositoryBindingFactory implements e_2<ModuleFilter> {
  private final BindingModule component;

  private final j_2<FenveLinValidator> argumentProvider;

  private RepositoryBindingFactory(BindingModule component,
      j_2<FenveLinValidator> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static RepositoryBindingFactory create(BindingModule component,
      j_2<FenveLinValidator> argumentProvider) {
    return new RepositoryBindingFactory(component, argumentProvider);
  }

  /**
   * Static form so the filter can be built without a factory. The result passes through i_2.d
   * before it is returned.
   */
  public static ModuleFilter provide(BindingModule component,
      FenveLinValidator fenveLinValidator) {
    return i_2.d(component.bindFenveLinValidator(fenveLinValidator));
  }

  /**
   * Asks the provider for the validator on each call. Nothing is cached here.
   */
  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
