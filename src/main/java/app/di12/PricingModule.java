/*
 * Dagger factory that produces a WidgetUpdater by calling provideWidgetUpdater on the held
 * WidgetComponentImpl, passing a ProductWidgetProvider resolved from the provider.
 */
package app.di12;

import app.widget2.WidgetUpdater;
import product.widget.ProductWidgetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PricingModule implements Factory<WidgetUpdater> {

    /**
     * Holds the module instance itself, not a provider of it, because its method builds the
     * updater.
     */
    private final WidgetComponentImpl module;

    private final Provider<ProductWidgetProvider> provider;

    private PricingModule(WidgetComponentImpl module, Provider<ProductWidgetProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static PricingModule create(WidgetComponentImpl module,
            Provider<ProductWidgetProvider> provider) {
        return new PricingModule(module, provider);
    }

    public static WidgetUpdater provide(WidgetComponentImpl module,
            ProductWidgetProvider productWidgetProvider) {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive a null updater.
        return Preconditions.checkNotNullFromProvides(module.provideWidgetUpdater(productWidgetProvider));
    }

    @Override
    public WidgetUpdater get() {
        return provide(module, provider.get());
    }
}
