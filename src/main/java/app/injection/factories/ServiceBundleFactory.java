/*
 * Dagger factory for ProductSupportPresenter, the type that NestedBuilderFactory wraps. It takes
 * providers for a HelpViewBindStrategy, a CallToOrderDialogHelper (the type RegistryPolicyFactory
 * builds) and ProductDetailAnalytics. get() resolves all three on each call and passes them by
 * position to create(), which calls the presenter constructor.
 */
package app.injection.factories;

import app.productdetail2.ProductDetailAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceBundleFactory implements Factory<ProductSupportPresenter> {
    /**
     * The first, second and third providers map in that order to create()'s three parameters.
     */
    private final Provider<HelpViewBindStrategy> firstProvider;
    private final Provider<CallToOrderDialogHelper> secondProvider;
    private final Provider<ProductDetailAnalytics> thirdProvider;

    private ServiceBundleFactory(Provider<HelpViewBindStrategy> firstProvider, Provider<CallToOrderDialogHelper> secondProvider, Provider<ProductDetailAnalytics> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ServiceBundleFactory of(Provider<HelpViewBindStrategy> firstProvider, Provider<CallToOrderDialogHelper> secondProvider, Provider<ProductDetailAnalytics> thirdProvider) {
        return new ServiceBundleFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static ProductSupportPresenter create(HelpViewBindStrategy helpViewBindStrategy, CallToOrderDialogHelper callToOrderDialogHelper, ProductDetailAnalytics productDetailAnalytics) {
        return new ProductSupportPresenter(helpViewBindStrategy, callToOrderDialogHelper, productDetailAnalytics);
    }

    @Override // dagger.internal.Provider
    public ProductSupportPresenter get() {
        // Each call asks all three providers again, so what the presenter receives depends on how
        // each provider is scoped.
        return create(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
