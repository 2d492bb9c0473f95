/*
 * Turns a NavigationValidator from its Provider into a ModuleFilter via BindingModule, yielding
 * one filter per get().
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.NavigationValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TabViewFactory implements Factory<ModuleFilter> {
  private final BindingModule module;

  private final Provider<NavigationValidator> provider;

  private TabViewFactory(BindingModule module, Provider<NavigationValidator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ModuleFilter get() {
    // Resolves the validator on every call; the factory stores no result.
    return provideTabView(module, provider.get());
  }

  public static TabViewFactory create(
      BindingModule module, Provider<NavigationValidator> provider) {
    // Only entry point, as the constructor is private; nothing is resolved until get() runs.
    return new TabViewFactory(module, provider);
  }

  public static ModuleFilter provideTabView(BindingModule instance, NavigationValidator adapter) {
    // Throws if bindNavigationValidatorExtra returns null.
    return Preconditions.checkNotNull(instance.bindNavigationValidatorExtra(adapter));
  }
}
