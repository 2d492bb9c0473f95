/*
 * Supplies a ModuleFilter for Dagger from BindingModule.empty, a binding that needs no input, so
 * the factory holds just the module and has no provider field.
 */
package app.di10;

import app.filter2.ModuleFilter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleBindingFactory implements Factory<ModuleFilter> {
  private final BindingModule component;

  private ModuleBindingFactory(BindingModule component) {
    this.component = component;
  }

  public static ModuleBindingFactory create(BindingModule component) {
    return new ModuleBindingFactory(component);
  }

  /**
   * The result of empty() passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ModuleFilter provide(BindingModule component) {
    return Preconditions.checkNotNullFromProvides(component.empty());
  }

  /**
   * Calls empty on each request. Whether the same filter comes back depends on that method.
   */
  @Override
  public ModuleFilter get() {
    return provide(component);
  }
}
