/*
 * Dagger factory that creates a new CreditCardModulePresenter on each get call, passing the event
 * bus taken from the provider at that moment. The constructor is private, so instances come only
 * from create.
 */
package app.payment.card;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditCardPresenterProvider implements Factory<CreditCardModulePresenter> {
    private final Provider<EventBus> eventBusProvider;

    private CreditCardPresenterProvider(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public CreditCardModulePresenter get() {
        return newInstance(eventBusProvider.get());
    }

    public static CreditCardPresenterProvider create(Provider<EventBus> eventBusProvider) {
        return new CreditCardPresenterProvider(eventBusProvider);
    }

    /**
     * Static path for callers that already hold an EventBus.
     */
    public static CreditCardModulePresenter newInstance(EventBus eventBus) {
        return new CreditCardModulePresenter(eventBus);
    }
}
