package app.pricing2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Wraps a EvvaRixItemModule in its nested Factory; each get() builds a new wrapper around
 * whatever the provider returns.
 */
public final class InnerItemFactory implements Factory<EvvaRixItemModule.Factory> {
    private final Provider<EvvaRixItemModule> provider;

    private InnerItemFactory(Provider<EvvaRixItemModule> provider) {
        this.provider = provider;
    }

    public static InnerItemFactory create(Provider<EvvaRixItemModule> provider) {
        return new InnerItemFactory(provider);
    }

    public static EvvaRixItemModule.Factory newInstance(EvvaRixItemModule provider) {
        return new EvvaRixItemModule.Factory(provider);
    }

    @Override
    public EvvaRixItemModule.Factory get() {
        // The module is fetched at call time, not at construction, so a scoped provider yields the
        // same module inside distinct wrappers.
        return newInstance(provider.get());
    }
}
