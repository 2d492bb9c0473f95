/*
 * Supplies a ProductCarouselMapper as a ModuleConverter by calling HomepageModule.provideInfoItem.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.ProductCarouselMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContentItemFactory implements Factory<ModuleConverter> {
  private final HomepageModule module;

  private final Provider<ProductCarouselMapper> provider;

  private ContentItemFactory(HomepageModule module, Provider<ProductCarouselMapper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ModuleConverter get() {
    // Gets the mapper from the Provider again on each call.
    return provideContentItem(module, provider.get());
  }

  public static ContentItemFactory create(
      HomepageModule module, Provider<ProductCarouselMapper> provider) {
    return new ContentItemFactory(module, provider);
  }

  public static ModuleConverter provideContentItem(
      HomepageModule instance, ProductCarouselMapper adapter) {
    // Goes through provideInfoItem, which returns the given ProductCarouselMapper unchanged, just
    // as provideSectionItem and provideProductListItem do; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideInfoItem(adapter));
  }
}
