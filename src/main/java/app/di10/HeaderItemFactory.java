/*
 * Supplies a ShopByCategoryMapper as a ModuleConverter through HomepageModule.provideHeaderItem.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.ShopByCategoryMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HeaderItemFactory implements Factory<ModuleConverter> {
  private final HomepageModule module;

  private final Provider<ShopByCategoryMapper> provider;

  private HeaderItemFactory(HomepageModule module, Provider<ShopByCategoryMapper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ModuleConverter get() {
    // Resolves the mapper from the Provider on each call.
    return provideHeaderItem(module, provider.get());
  }

  public static HeaderItemFactory create(
      HomepageModule module, Provider<ShopByCategoryMapper> provider) {
    return new HeaderItemFactory(module, provider);
  }

  public static ModuleConverter provideHeaderItem(HomepageModule instance,
      ShopByCategoryMapper adapter) {
    // provideHeaderItem returns the mapper as given, so a null from the Provider ends in a
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.provideHeaderItem(adapter));
  }
}
