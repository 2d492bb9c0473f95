/*
 * Dagger-style factory for AddressInfoTracking. create wraps a CheckoutPathManager provider, and
 * each get asks that provider for a manager and hands it to newInstance, so every get builds a new
 * tracking object.
 */
package checkout2;

import app.checkout8.CheckoutPathManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressInfoTrackingFactory implements Factory<AddressInfoTracking> {
    private final Provider<CheckoutPathManager> provider;

    private AddressInfoTrackingFactory(Provider<CheckoutPathManager> provider) {
        this.provider = provider;
    }

    @Override
    public AddressInfoTracking get() {
        return newInstance(provider.get());
    }

    public static AddressInfoTrackingFactory create(Provider<CheckoutPathManager> provider) {
        return new AddressInfoTrackingFactory(provider);
    }

    /**
     * Can also be called directly when a manager is already at hand, without going through the
     * provider.
     */
    public static AddressInfoTracking newInstance(CheckoutPathManager checkoutPathManager) {
        return new AddressInfoTracking(checkoutPathManager);
    }
}
