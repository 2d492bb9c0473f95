/*
 * Dagger factory for EventBusSubscriber: create wraps the two providers, and each get() reads the
 * bus and the router from them and builds a new subscriber through newInstance. Callers that
 * already hold instances can use newInstance directly.
 */
package app.events.lifecycle;

import app.layout.LayoutRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventBusSubscriberFactory implements Factory<EventBusSubscriber> {
    private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    private final Provider<LayoutRouter> layoutRouterProvider;

    private EventBusSubscriberFactory(Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<LayoutRouter> layoutRouterProvider) {
        this.eventBusProvider = eventBusProvider;
        this.layoutRouterProvider = layoutRouterProvider;
    }

    @Override
    public EventBusSubscriber get() {
        // Each call builds a new subscriber, which receives no events until its onStart registers
        // it on the bus.
        return newInstance(eventBusProvider.get(), layoutRouterProvider.get());
    }

    public static EventBusSubscriberFactory create(Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<LayoutRouter> layoutRouterProvider) {
        return new EventBusSubscriberFactory(eventBusProvider, layoutRouterProvider);
    }

    public static EventBusSubscriber newInstance(org.greenrobot.eventbus.EventBus eventBus, LayoutRouter layoutRouter) {
        return new EventBusSubscriber(eventBus, layoutRouter);
    }
}
