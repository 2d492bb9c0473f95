/*
 * Dagger factory that creates a PromoCodeItemPresenter around an EventBus taken from the held
 * provider.
 */
package app.di.checkout;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutRepositoryProvider implements Factory<PromoCodeItemPresenter> {
    private final Provider<EventBus> provider;

    private CheckoutRepositoryProvider(Provider<EventBus> provider) {
        this.provider = provider;
    }

    public static CheckoutRepositoryProvider create(Provider<EventBus> provider) {
        return new CheckoutRepositoryProvider(provider);
    }

    public static PromoCodeItemPresenter provide(EventBus eventBus) {
        return new PromoCodeItemPresenter(eventBus);
    }

    @Override
    public PromoCodeItemPresenter get() {
        // Each call fetches the EventBus from the provider and builds a new presenter, so whether
        // presenters share one bus depends on that provider.
        return provide(provider.get());
    }
}
