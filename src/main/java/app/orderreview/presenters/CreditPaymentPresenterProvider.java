/*
 * Factory that creates a new CreditPaymentPresenter on each get by resolving the bus provider,
 * with newInstance available for callers that already hold a bus.
 */
package app.orderreview.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;
import org.greenrobot.eventbus.EventBus;

public final class CreditPaymentPresenterProvider implements Factory<CreditPaymentPresenter> {
    private final Provider<EventBus> router;

    private CreditPaymentPresenterProvider(Provider<EventBus> router) {
        this.router = router;
    }

    public static CreditPaymentPresenterProvider create(Provider<EventBus> router) {
        return new CreditPaymentPresenterProvider(router);
    }

    public static CreditPaymentPresenter newInstance(EventBus router) {
        return new CreditPaymentPresenter(router);
    }

    @Override
    public CreditPaymentPresenter get() {
        return newInstance(this.router.get());
    }
}
