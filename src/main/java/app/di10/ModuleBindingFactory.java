package app.di10;

import app.filter2.ModuleFilter;
import yq0.e_2;
import yq0.i_2;

/**
 * Supplies the ModuleFilter from BindingModule.empty(). It takes no argument provider, unlike the
 * other filter factories.
 */
public final class ModuleBindingFactory implements e_2<ModuleFilter> {
  private final BindingModule component;

  private ModuleBindingFactory(BindingModule component) {
    this.component = component;
  }

  public static ModuleBindingFactory create(BindingModule component) {
    return new ModuleBindingFactory(component);
  }

  /**
   * The result of empty() passes through i_2.d before it is returned.
   */
  public static ModuleFilter provide(BindingModule component) {
    return i_2.d(component.empty());
  }

  @Override
  public ModuleFilter get() {
    return provide(component);
  }
}
