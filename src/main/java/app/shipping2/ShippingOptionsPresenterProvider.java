/*
 * Dagger factory that builds a ShippingOptionsPresenter around a CheckoutPathManager resolved from
 * the held provider.
 */
package app.shipping2;

import app.checkout8.CheckoutPathManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShippingOptionsPresenterProvider implements Factory<ShippingOptionsPresenter> {

    private final Provider<CheckoutPathManager> provider;

    private ShippingOptionsPresenterProvider(Provider<CheckoutPathManager> provider) {
        this.provider = provider;
    }

    public static ShippingOptionsPresenterProvider create(Provider<CheckoutPathManager> provider) {
        return new ShippingOptionsPresenterProvider(provider);
    }

    public static ShippingOptionsPresenter provide(CheckoutPathManager checkoutPathManager) {
        return new ShippingOptionsPresenter(checkoutPathManager);
    }

    @Override
    public ShippingOptionsPresenter get() {
        // Builds a new presenter on every call. Presenters read the path lazily, so those sharing
        // one manager report the same categoryId.
        return provide(provider.get());
    }
}
