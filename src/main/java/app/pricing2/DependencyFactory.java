package app.pricing2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Wraps a EvvaRixLegalModule in its nested Factory; every get() returns a new wrapper built
 * from the provider's current module.
 */
public final class DependencyFactory implements Factory<EvvaRixLegalModule.Factory> {
    private final Provider<EvvaRixLegalModule> dependencyProvider;

    private DependencyFactory(Provider<EvvaRixLegalModule> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static DependencyFactory create(Provider<EvvaRixLegalModule> dependencyProvider) {
        return new DependencyFactory(dependencyProvider);
    }

    public static EvvaRixLegalModule.Factory newInstance(
            EvvaRixLegalModule dependencyProvider) {
        return new EvvaRixLegalModule.Factory(dependencyProvider);
    }

    @Override
    public EvvaRixLegalModule.Factory get() {
        // The module is fetched when get() runs, so wrapper and module lifetimes follow the
        // provider's scoping, not this class.
        return newInstance(dependencyProvider.get());
    }
}
