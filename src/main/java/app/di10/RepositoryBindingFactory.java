package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.FenveLinValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies a ModuleFilter that wraps a FenveLinValidator through BindingModule. The input
 * type is what separates this binding from the other ModuleFilter factories in this package.
 */
public final class RepositoryBindingFactory implements Factory<ModuleFilter> {
  private final BindingModule component;

  private final Provider<FenveLinValidator> argumentProvider;

  private RepositoryBindingFactory(BindingModule component,
      Provider<FenveLinValidator> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static RepositoryBindingFactory create(BindingModule component,
      Provider<FenveLinValidator> argumentProvider) {
    return new RepositoryBindingFactory(component, argumentProvider);
  }

  /**
   * Static form so the filter can be built without a factory. The result passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static ModuleFilter provide(BindingModule component,
      FenveLinValidator fenveLinValidator) {
    return Preconditions.checkNotNullFromProvides(component.bindFenveLinValidator(fenveLinValidator));
  }

  /**
   * Asks the provider for the validator on each call. Nothing is cached here.
   */
  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
