/*
 * Produces a ModuleFilter for Dagger from a ModuleVisibilityFilter, a nested type of
 * CoreContainerModuleView, by routing it through BindingModule.bindModuleVisibilityFilter. The
 * factory holds the module and a provider. get fetches the input lazily and shares the static
 * provide path, so both routes apply the same null check.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.provider3.CoreContainerModuleView.ModuleVisibilityFilter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextBindingFactory implements Factory<ModuleFilter> {
  private final BindingModule component;

  /**
   * This provider is resolved on each get call rather than at construction, so building the
   * factory creates no visibility filter.
   */
  private final Provider<ModuleVisibilityFilter> argumentProvider;

  private ContextBindingFactory(BindingModule component,
      Provider<ModuleVisibilityFilter> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static ContextBindingFactory create(BindingModule component,
      Provider<ModuleVisibilityFilter> argumentProvider) {
    return new ContextBindingFactory(component, argumentProvider);
  }

  /**
   * Static form usable without a factory. The result of bindModuleVisibilityFilter passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ModuleFilter provide(BindingModule component,
      ModuleVisibilityFilter moduleVisibilityFilter) {
    return Preconditions.checkNotNullFromProvides(component.bindModuleVisibilityFilter(moduleVisibilityFilter));
  }

  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
