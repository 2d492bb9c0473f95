/*
 * Resolves a ProductCarouselValidator and asks BindingModule.bindProductCarouselValidatorSecond to
 * produce a ModuleFilter from it. The same validator type reaches BannerViewFactory and
 * SliderViewFactory through other bind methods, which gives three separate filter bindings.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.ProductCarouselValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the ModuleFilter bound from a ProductCarouselValidator, by way of bindProductCarouselValidatorSecond.
 */
public final class CarouselViewFactory implements Factory<ModuleFilter> {
    private final BindingModule module;

    private final Provider<ProductCarouselValidator> provider;

    private CarouselViewFactory(BindingModule module, Provider<ProductCarouselValidator> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ModuleFilter get() {
        // Fetches the validator from its Provider on every get() and delegates to the static
        // method, so the null check always applies.
        return provideCarouselView(module, provider.get());
    }

    public static CarouselViewFactory create(
            BindingModule module, Provider<ProductCarouselValidator> provider) {
        // Only way to obtain an instance, since the constructor is private.
        return new CarouselViewFactory(module, provider);
    }

    public static ModuleFilter provideCarouselView(
            BindingModule instance, ProductCarouselValidator adapter) {
        // Throws if bindProductCarouselValidatorSecond returns null.
        return Preconditions.checkNotNull(instance.bindProductCarouselValidatorSecond(adapter));
    }
}
