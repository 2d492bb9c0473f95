/*
 * Dagger factory that builds a new ProductOptions on each get() from a ProductOptionsSource
 * provider and a resolved ModuleRestorer.
 */
package app.injection;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.ProductOptionsSource;
import app.checkout.modules.PromotionalBannerModuleBinding;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreenModelFactory implements Factory<ProductOptions> {
  private final Provider<ProductOptionsSource> modelProvider;

  private final Provider<ModuleRestorer<PromotionalBannerModuleBinding>> listProvider;

  private ScreenModelFactory(Provider<ProductOptionsSource> modelProvider,
      Provider<ModuleRestorer<PromotionalBannerModuleBinding>> listProvider) {
    this.modelProvider = modelProvider;
    this.listProvider = listProvider;
  }

  @Override
  public ProductOptions get() {
    // modelProvider goes in unresolved, so get() never creates a ProductOptionsSource, while
    // listProvider is resolved on every call.
    return provide(modelProvider, listProvider.get());
  }

  public static ScreenModelFactory create(Provider<ProductOptionsSource> modelProvider,
      Provider<ModuleRestorer<PromotionalBannerModuleBinding>> listProvider) {
    return new ScreenModelFactory(modelProvider, listProvider);
  }

  /**
   * Mixes the two forms: the source stays a javax.inject.Provider, and the restorer is a resolved
   * value.
   */
  public static ProductOptions provide(javax.inject.Provider<ProductOptionsSource> model,
      ModuleRestorer<PromotionalBannerModuleBinding> list) {
    return new ProductOptions(model, list);
  }
}
