/*
 * Dagger factory that wraps a PromoCodeItemPresenter, resolved from the held provider, in a
 * PromoCodeItemPresenterFactory. The presenter is the same type that CheckoutRepositoryProvider
 * builds from an EventBus.
 */
package app.di.checkout;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutViewModelProvider
        implements Factory<PromoCodeItemPresenter.PromoCodeItemPresenterFactory> {

    private final Provider<PromoCodeItemPresenter> provider;

    private CheckoutViewModelProvider(Provider<PromoCodeItemPresenter> provider) {
        this.provider = provider;
    }

    public static CheckoutViewModelProvider create(Provider<PromoCodeItemPresenter> provider) {
        return new CheckoutViewModelProvider(provider);
    }

    /**
     * Static entry point for callers that already hold a presenter; get() delegates here after
     * resolving the provider.
     */
    public static PromoCodeItemPresenter.PromoCodeItemPresenterFactory provide(PromoCodeItemPresenter presenter) {
        return new PromoCodeItemPresenter.PromoCodeItemPresenterFactory(presenter);
    }

    @Override
    public PromoCodeItemPresenter.PromoCodeItemPresenterFactory get() {
        return provide(provider.get());
    }
}
