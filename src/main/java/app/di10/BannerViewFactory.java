/*
 * Resolves a ProductCarouselValidator from its Provider and turns it into a ModuleFilter through
 * BindingModule, doing one lookup per get() call.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.ProductCarouselValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the ModuleFilter bound from a ProductCarouselValidator, by way of bindProductCarouselValidator.
 */
public final class BannerViewFactory implements Factory<ModuleFilter> {
  private final BindingModule module;

  private final Provider<ProductCarouselValidator> provider;

  private BannerViewFactory(BindingModule module, Provider<ProductCarouselValidator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ModuleFilter get() {
    // Both the validator lookup and the module call run on every get(), so repeated calls can
    // yield different filters when the Provider returns new validators.
    return provideBannerView(module, provider.get());
  }

  public static BannerViewFactory create(
      BindingModule module, Provider<ProductCarouselValidator> provider) {
    // Only way to obtain an instance, since the constructor is private; the module and provider
    // are stored as given.
    return new BannerViewFactory(module, provider);
  }

  public static ModuleFilter provideBannerView(
      BindingModule instance, ProductCarouselValidator adapter) {
    // Throws if bindProductCarouselValidator returns null.
    return Preconditions.checkNotNull(instance.bindProductCarouselValidator(adapter));
  }
}
