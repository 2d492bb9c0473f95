package app.links;

import analytics.events.JsonEventListener;
import dagger.internal.Provider;

/**
 * Builds a ResourceLoader around a JsonEventListener; each get() returns a new loader.
 */
public final class ResourceFactory implements dagger.internal.Factory<ResourceLoader> {
    private final Provider<JsonEventListener> listenerProvider;

    private ResourceFactory(Provider<JsonEventListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public ResourceLoader get() {
        return provide(listenerProvider.get());
    }

    public static ResourceFactory create(Provider<JsonEventListener> listenerProvider) {
        return new ResourceFactory(listenerProvider);
    }

    public static ResourceLoader provide(JsonEventListener jsonEventListener) {
        return new ResourceLoader(jsonEventListener);
    }
}
