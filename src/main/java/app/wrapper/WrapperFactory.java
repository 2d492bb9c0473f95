/*
 * Each get() wraps the PriceShippingHandlingVariantModuleView from the provider in a new
 * PriceShippingHandlingVariantModuleView.Factory. With SingletonFactory as that provider, every
 * call yields a new view as well as a new wrapper. newInstance wraps a given view.
 */
package app.wrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WrapperFactory implements Factory<PriceShippingHandlingVariantModuleView.Factory> {
    private final Provider<PriceShippingHandlingVariantModuleView> provider;

    private WrapperFactory(Provider<PriceShippingHandlingVariantModuleView> provider) {
        this.provider = provider;
    }

    @Override
    public PriceShippingHandlingVariantModuleView.Factory get() {
        return newInstance(provider.get());
    }

    public static WrapperFactory create(
            Provider<PriceShippingHandlingVariantModuleView> provider) {
        return new WrapperFactory(provider);
    }

    public static PriceShippingHandlingVariantModuleView.Factory newInstance(
            PriceShippingHandlingVariantModuleView provider) {
        return new PriceShippingHandlingVariantModuleView.Factory(provider);
    }
}
