/*
 * Turns a RecentlyOnAirValidator from its Provider into a ModuleFilter via BindingModule.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.RecentlyOnAirValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ListViewFactory implements Factory<ModuleFilter> {
  private final BindingModule module;

  private final Provider<RecentlyOnAirValidator> provider;

  private ListViewFactory(BindingModule module, Provider<RecentlyOnAirValidator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ModuleFilter get() {
    // Resolves a validator on every get(); the factory keeps no result.
    return provideListView(module, provider.get());
  }

  public static ListViewFactory create(
      BindingModule module, Provider<RecentlyOnAirValidator> provider) {
    // Only entry point, as the constructor is private; the inputs are stored as given.
    return new ListViewFactory(module, provider);
  }

  public static ModuleFilter provideListView(
      BindingModule instance, RecentlyOnAirValidator adapter) {
    // Throws if bindRecentlyOnAirValidator returns null.
    return Preconditions.checkNotNull(instance.bindRecentlyOnAirValidator(adapter));
  }
}
