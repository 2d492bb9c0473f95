/*
 * Supplies a QuickLinksMapper as a ModuleConverter through HomepageModule.provideTileItem.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.QuickLinksMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TileItemFactory implements Factory<ModuleConverter> {
  private final HomepageModule module;

  private final Provider<QuickLinksMapper> provider;

  private TileItemFactory(HomepageModule module, Provider<QuickLinksMapper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ModuleConverter get() {
    // Resolves the mapper from the Provider on every get().
    return provideTileItem(module, provider.get());
  }

  public static TileItemFactory create(
      HomepageModule module, Provider<QuickLinksMapper> provider) {
    return new TileItemFactory(module, provider);
  }

  public static ModuleConverter provideTileItem(HomepageModule instance, QuickLinksMapper adapter) {
    // The module returns the mapper unchanged, and checkNotNull throws if it is null.
    return Preconditions.checkNotNull(instance.provideTileItem(adapter));
  }
}
