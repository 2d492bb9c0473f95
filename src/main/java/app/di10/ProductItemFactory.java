/*
 * Supplies a ModuleToPlpConverter as a ModuleConverter through HomepageModule.provideProductItem.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.plp3.ModuleToPlpConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProductItemFactory implements Factory<ModuleConverter> {
  private final HomepageModule module;

  private final Provider<ModuleToPlpConverter> provider;

  private ProductItemFactory(HomepageModule module, Provider<ModuleToPlpConverter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ModuleConverter get() {
    // Resolves the converter from the Provider on every get(); no instance is kept here.
    return provideProductItem(module, provider.get());
  }

  public static ProductItemFactory create(
      HomepageModule module, Provider<ModuleToPlpConverter> provider) {
    return new ProductItemFactory(module, provider);
  }

  public static ModuleConverter provideProductItem(
      HomepageModule instance, ModuleToPlpConverter adapter) {
    // The module returns its argument, so a null converter throws a NullPointerException at this
    // point.
    return Preconditions.checkNotNull(instance.provideProductItem(adapter));
  }
}
