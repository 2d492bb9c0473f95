/*
 * Supplies a ShopByCategoryModuleConverter as a ModuleConverter via
 * HomepageModule.provideLinkItem, resolving the converter from its Provider on each get().
 */
package app.di10;

import app.converter.ModuleConverter;
import app.shopcategory.converter.ShopByCategoryModuleConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LinkItemFactory implements Factory<ModuleConverter> {
  private final HomepageModule module;

  private final Provider<ShopByCategoryModuleConverter> provider;

  private LinkItemFactory(HomepageModule module,
      Provider<ShopByCategoryModuleConverter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ModuleConverter get() {
    return provideLinkItem(module, provider.get());
  }

  public static LinkItemFactory create(HomepageModule module,
      Provider<ShopByCategoryModuleConverter> provider) {
    return new LinkItemFactory(module, provider);
  }

  public static ModuleConverter provideLinkItem(HomepageModule instance,
      ShopByCategoryModuleConverter adapter) {
    // Returns what the module hands back, which is the argument itself; a null throws a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideLinkItem(adapter));
  }
}
