/*
 * Builds a SearchTracker from a ConstructorApi and a Moshi instance, taking each from its own
 * javax.inject.Provider when get is called. Both the public constructor and the static create
 * method produce a new factory that holds the two providers.
 */
package app.constructor;

import io.constructor.data.remote.ConstructorApi;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConstructorRepositoryFactory implements Factory<SearchTracker> {
    private final Provider<ConstructorApi> apiProvider;

    private final Provider<Moshi> repositoryProvider;

    public ConstructorRepositoryFactory(Provider<ConstructorApi> provider, Provider<Moshi> provider2) {
        this.apiProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static ConstructorRepositoryFactory create(Provider<ConstructorApi> provider, Provider<Moshi> provider2) {
        return new ConstructorRepositoryFactory(provider, provider2);
    }

    public static SearchTracker newInstance(ConstructorApi constructorApi, Moshi recommendationsRepository) {
        return new SearchTracker(constructorApi, recommendationsRepository);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public SearchTracker get() {
        // The Moshi value goes in as the second argument, which newInstance names
        // recommendationsRepository.
        return newInstance(this.apiProvider.get(), this.repositoryProvider.get());
    }
}
