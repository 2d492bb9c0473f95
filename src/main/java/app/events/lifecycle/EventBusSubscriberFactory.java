package app.events.lifecycle;

import app.layout.LayoutRouter;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get() reads both providers again and builds a new subscriber. create() only stores the
 * providers.
 */
public final class EventBusSubscriberFactory implements e_2<EventBusSubscriber> {
    private final j_2<org.greenrobot.eventbus.EventBus> eventBusProvider;
    private final j_2<LayoutRouter> layoutRouterProvider;

    private EventBusSubscriberFactory(j_2<org.greenrobot.eventbus.EventBus> eventBusProvider, j_2<LayoutRouter> layoutRouterProvider) {
        this.eventBusProvider = eventBusProvider;
        this.layoutRouterProvider = layoutRouterProvider;
    }

    @Override
    public EventBusSubscriber get() {
        return newInstance(eventBusProvider.get(), layoutRouterProvider.get());
    }

    public static EventBusSubscriberFactory create(j_2<org.greenrobot.eventbus.EventBus> eventBusProvider, j_2<LayoutRouter> layoutRouterProvider) {
        return new EventBusSubscriberFactory(eventBusProvider, layoutRouterProvider);
    }

    public static EventBusSubscriber newInstance(org.greenrobot.eventbus.EventBus eventBus, LayoutRouter layoutRouter) {
        return new EventBusSubscriber(eventBus, layoutRouter);
    }
}
