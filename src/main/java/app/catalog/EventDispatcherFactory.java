/*
 * Dagger factory that creates EventDispatcher instances from three providers. create wraps the
 * providers, and get resolves all three on every call and passes them to newInstance, which calls
 * the constructor directly. Each get therefore yields a new dispatcher built from whatever the
 * providers return at that moment.
 */
package app.catalog;

import analytics.events.AnalyticsEventListener;
import com.evtetra.analytics.AnalyticsEventType;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventDispatcherFactory implements Factory<EventDispatcher> {
    private final Provider<Map<Integer, Map<AnalyticsEventType, AnalyticsEventListener>>> handlersProvider;
    private final Provider<PostingProviderIds> providerIdsProvider;
    private final Provider<ProductIdProvider> flagsProvider;

    /**
     * Private, so instances come only from create.
     */
    private EventDispatcherFactory(Provider<Map<Integer, Map<AnalyticsEventType, AnalyticsEventListener>>> handlersProvider, Provider<PostingProviderIds> providerIdsProvider, Provider<ProductIdProvider> flagsProvider) {
        this.handlersProvider = handlersProvider;
        this.providerIdsProvider = providerIdsProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public EventDispatcher get() {
        return newInstance(this.handlersProvider.get(), this.providerIdsProvider.get(), this.flagsProvider.get());
    }

    public static EventDispatcherFactory create(Provider<Map<Integer, Map<AnalyticsEventType, AnalyticsEventListener>>> handlersProvider, Provider<PostingProviderIds> providerIdsProvider, Provider<ProductIdProvider> flagsProvider) {
        return new EventDispatcherFactory(handlersProvider, providerIdsProvider, flagsProvider);
    }

    /**
     * Builds a dispatcher without Dagger; the argument order matches the EventDispatcher
     * constructor.
     */
    public static EventDispatcher newInstance(Map<Integer, Map<AnalyticsEventType, AnalyticsEventListener>> handlersProvider, PostingProviderIds providerIdsProvider, ProductIdProvider flagsProvider) {
        return new EventDispatcher(handlersProvider, providerIdsProvider, flagsProvider);
    }

}
