package app.di10;

import app.filter2.ModuleFilter;
import app.navigation5.NavigationSection;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the ModuleFilter bound from a NavigationSection, by way of bindNavigationSection.
 */
public final class ModuleFilterFactory implements Factory<ModuleFilter> {
  private final BindingModule module;

  private final Provider<NavigationSection> provider;

  private ModuleFilterFactory(BindingModule module, Provider<NavigationSection> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ModuleFilter get() {
    // Resolves the model on every get().
    return provideTextView(module, provider.get());
  }

  public static ModuleFilterFactory create(BindingModule module, Provider<NavigationSection> provider) {
    return new ModuleFilterFactory(module, provider);
  }

  public static ModuleFilter provideTextView(BindingModule instance, NavigationSection adapter) {
    // Throws if bindTextView returns null.
    return Preconditions.checkNotNull(instance.bindNavigationSection(adapter));
  }
}
