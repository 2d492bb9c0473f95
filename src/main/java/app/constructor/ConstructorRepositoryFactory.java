package app.constructor;

import io.constructor.data.remote.ConstructorApi;

import app.binding.DorneZoModuleImageComponentBinding;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for ConstructorRepository; unlike the other factories here its constructor is
 * public.
 */
public final class ConstructorRepositoryFactory implements Factory<ConstructorRepository> {
    private final Provider<ConstructorApi> apiProvider;

    private final Provider<DorneZoModuleImageComponentBinding> repositoryProvider;

    public ConstructorRepositoryFactory(Provider<ConstructorApi> provider, Provider<DorneZoModuleImageComponentBinding> provider2) {
        this.apiProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static ConstructorRepositoryFactory create(Provider<ConstructorApi> provider, Provider<DorneZoModuleImageComponentBinding> provider2) {
        return new ConstructorRepositoryFactory(provider, provider2);
    }

    /**
     * Static builder for callers that already hold both dependencies; the second parameter name
     * does not match its declared type.
     */
    public static ConstructorRepository newInstance(ConstructorApi constructorApi, DorneZoModuleImageComponentBinding recommendationsRepository) {
        return new ConstructorRepository(constructorApi, recommendationsRepository);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ConstructorRepository get() {
        // Resolves both providers on every call, so each get() builds a new repository.
        return newInstance(this.apiProvider.get(), this.repositoryProvider.get());
    }
}
