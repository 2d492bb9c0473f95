/*
 * Turns a NavigationTile from its Provider into a ModuleFilter via
 * BindingModule.bindNavigationTile, throwing a NullPointerException if that call returns null.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.navigation5.NavigationTile;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the ModuleFilter bound from a NavigationTile.
 */
public final class ButtonViewFactory implements Factory<ModuleFilter> {
  private final BindingModule module;

  private final Provider<NavigationTile> provider;

  private ButtonViewFactory(BindingModule module, Provider<NavigationTile> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ButtonViewFactory create(BindingModule module, Provider<NavigationTile> provider) {
    return new ButtonViewFactory(module, provider);
  }

  public static ModuleFilter provideButtonView(BindingModule instance, NavigationTile adapter) {
    return Preconditions.checkNotNull(instance.bindNavigationTile(adapter));
  }

  @Override
  public ModuleFilter get() {
    // Resolves the tile each time get() runs and delegates to the static provideButtonView, which
    // callers can also use when they already hold a tile.
    return provideButtonView(module, provider.get());
  }
}
