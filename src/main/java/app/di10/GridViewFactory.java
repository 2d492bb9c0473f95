/*
 * Turns a RenveToValidator from its Provider into a ModuleFilter via
 * BindingModule.bindRenveToValidator.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.RenveToValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the ModuleFilter bound from a RenveToValidator.
 */
public final class GridViewFactory implements Factory<ModuleFilter> {
  private final BindingModule module;

  private final Provider<RenveToValidator> provider;

  private GridViewFactory(BindingModule module, Provider<RenveToValidator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ModuleFilter get() {
    // Obtains the validator from the Provider on each get() and routes it through the static
    // method, so the null check applies to every result.
    return provideGridView(module, provider.get());
  }

  public static GridViewFactory create(
      BindingModule module, Provider<RenveToValidator> provider) {
    // Stores the module and provider unchanged; nothing is resolved until get() is called.
    return new GridViewFactory(module, provider);
  }

  public static ModuleFilter provideGridView(
      BindingModule instance, RenveToValidator adapter) {
    // Throws if bindRenveToValidator returns null.
    return Preconditions.checkNotNull(instance.bindRenveToValidator(adapter));
  }
}
