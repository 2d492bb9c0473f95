/*
 * Resolves a ProductCarouselValidator and passes it to
 * BindingModule.bindProductCarouselValidatorExtra, supplying the result as a ModuleFilter.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.ProductCarouselValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the ModuleFilter bound from a ProductCarouselValidator, by way of bindProductCarouselValidatorExtra.
 */
public final class SliderViewFactory implements Factory<ModuleFilter> {
  private final BindingModule module;

  private final Provider<ProductCarouselValidator> provider;

  private SliderViewFactory(BindingModule module, Provider<ProductCarouselValidator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ModuleFilter get() {
    // Fetches the validator from its Provider on each get() and delegates to the static method, so
    // the null check covers every result.
    return provideSliderView(module, provider.get());
  }

  public static SliderViewFactory create(
      BindingModule module, Provider<ProductCarouselValidator> provider) {
    // Only way to obtain an instance, since the constructor is private; the module and provider
    // are stored as given.
    return new SliderViewFactory(module, provider);
  }

  public static ModuleFilter provideSliderView(
      BindingModule instance, ProductCarouselValidator adapter) {
    // Throws if bindProductCarouselValidatorExtra returns null.
    return Preconditions.checkNotNull(instance.bindProductCarouselValidatorExtra(adapter));
  }
}
