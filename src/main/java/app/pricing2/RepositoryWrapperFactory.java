package app.pricing2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Wraps a EvvaRixSubmitButtonsModule in its nested Factory; each get() builds a new
 * wrapper, and the module is drawn from the provider at that moment.
 */
public final class RepositoryWrapperFactory implements Factory<EvvaRixSubmitButtonsModule.Factory> {
    private final Provider<EvvaRixSubmitButtonsModule> sourceProvider;

    private RepositoryWrapperFactory(Provider<EvvaRixSubmitButtonsModule> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static RepositoryWrapperFactory create(
            Provider<EvvaRixSubmitButtonsModule> sourceProvider) {
        return new RepositoryWrapperFactory(sourceProvider);
    }

    public static EvvaRixSubmitButtonsModule.Factory newInstance(EvvaRixSubmitButtonsModule sourceProvider) {
        return new EvvaRixSubmitButtonsModule.Factory(sourceProvider);
    }

    @Override
    public EvvaRixSubmitButtonsModule.Factory get() {
        // Scoping of the inner module is decided by the provider given to create(), not here.
        return newInstance(sourceProvider.get());
    }
}
