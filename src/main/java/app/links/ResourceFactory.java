/*
 * Supplies BranchDeepLinkObserver objects by wrapping the JsonEventListener its provider returns;
 * the factory keeps no observer between calls.
 */
package app.links;

import analytics.events.JsonEventListener;
import dagger.internal.Provider;

/**
 * Builds a BranchDeepLinkObserver around a JsonEventListener; each get() returns a new loader.
 */
public final class ResourceFactory implements dagger.internal.Factory<BranchDeepLinkObserver> {
    private final Provider<JsonEventListener> listenerProvider;

    private ResourceFactory(Provider<JsonEventListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public BranchDeepLinkObserver get() {
        // The listener is fetched from the provider on every call, so observers share a listener
        // only if the provider's binding does.
        return provide(listenerProvider.get());
    }

    /**
     * Sole way to obtain the factory, since its constructor is private.
     */
    public static ResourceFactory create(Provider<JsonEventListener> listenerProvider) {
        return new ResourceFactory(listenerProvider);
    }

    /**
     * Builds an observer directly from a listener without going through a provider.
     */
    public static BranchDeepLinkObserver provide(JsonEventListener jsonEventListener) {
        return new BranchDeepLinkObserver(jsonEventListener);
    }
}
