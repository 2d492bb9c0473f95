/*
 * Supplies a ModuleConverter by passing a PromoBannerMapper from its Provider to
 * HomepageModule.provideBannerItem and rejecting a null result.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.PromoBannerMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BannerItemFactory implements Factory<ModuleConverter> {
  private final HomepageModule module;

  private final Provider<PromoBannerMapper> provider;

  private BannerItemFactory(HomepageModule module, Provider<PromoBannerMapper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ModuleConverter get() {
    // Fetches a mapper from the Provider on each get(); this factory caches nothing.
    return provideBannerItem(module, provider.get());
  }

  public static BannerItemFactory create(
      HomepageModule module, Provider<PromoBannerMapper> provider) {
    return new BannerItemFactory(module, provider);
  }

  public static ModuleConverter provideBannerItem(HomepageModule instance, PromoBannerMapper adapter) {
    // checkNotNull throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideBannerItem(adapter));
  }
}
