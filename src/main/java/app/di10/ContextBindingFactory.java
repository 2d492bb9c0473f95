package app.di10;

import app.filter2.ModuleFilter;
import app.provider3.CoreContainerModuleView.ModuleVisibilityFilter;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies a ModuleFilter built from the ModuleVisibilityFilter nested in CoreContainerModuleView.
 * It is one of several ModuleFilter factories, each of which takes a different input.
 */
public final class ContextBindingFactory implements e_2<ModuleFilter> {
  private final BindingModule component;

  private final j_2<ModuleVisibilityFilter> argumentProvider;

  private ContextBindingFactory(BindingModule component,
      j_2<ModuleVisibilityFilter> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static ContextBindingFactory create(BindingModule component,
      j_2<ModuleVisibilityFilter> argumentProvider) {
    return new ContextBindingFactory(component, argumentProvider);
  }

  /**
   * Static form usable without a factory. The result of bindModuleVisibilityFilter passes through
   * i_2.d before it is returned.
   */
  public static ModuleFilter provide(BindingModule component,
      ModuleVisibilityFilter moduleVisibilityFilter) {
    return i_2.d(component.bindModuleVisibilityFilter(moduleVisibilityFilter));
  }

  /**
   * Each call pulls the visibility filter from the provider again, so this factory holds no cached
   * state.
   */
  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
