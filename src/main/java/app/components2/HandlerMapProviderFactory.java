/*
 * Builds a CoreComponentFactory from a map of string keys to ComponentProvider providers. The map
 * provider is resolved on each get(), and the factory gets a read-only view of the map.
 */
package app.components2;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HandlerMapProviderFactory implements Factory<CoreComponentFactory> {
    private final Provider<Map<String, dagger.internal.Provider<ComponentProvider<?>>>> handlersProvider;

    private HandlerMapProviderFactory(Provider<Map<String, dagger.internal.Provider<ComponentProvider<?>>>> provider) {
        this.handlersProvider = provider;
    }

    public static HandlerMapProviderFactory create(Provider<Map<String, dagger.internal.Provider<ComponentProvider<?>>>> provider) {
        return new HandlerMapProviderFactory(provider);
    }

    public static CoreComponentFactory newInstance(Map<String, dagger.internal.Provider<ComponentProvider<?>>> map) {
        // unmodifiableMap wraps rather than copies, so the factory cannot change the map but still
        // sees changes made to it elsewhere. A null map throws NullPointerException here.
        return new CoreComponentFactory(java.util.Collections.unmodifiableMap(map));
    }

    @Override
    public CoreComponentFactory get() {
        return newInstance(this.handlersProvider.get());
    }
}
