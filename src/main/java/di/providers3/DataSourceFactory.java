/*
 * Dagger factory that builds a DataSource from a PreferenceStore and a Repository, passed to
 * NetworkModule.createDataSource. Each get() pulls a value from both providers, preference store
 * first and repository second, and nothing is cached here.
 */
package di.providers3;

import datasource.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import preferences.PreferenceStore;

import repository.Repository;

public final class DataSourceFactory implements Factory<DataSource> {
    private final dagger.internal.Provider<PreferenceStore> preferenceStoreProvider;
    private final dagger.internal.Provider<Repository> repositoryProvider;

    public DataSourceFactory(dagger.internal.Provider<PreferenceStore> provider, dagger.internal.Provider<Repository> provider2) {
        this.preferenceStoreProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static DataSourceFactory create(dagger.internal.Provider<PreferenceStore> provider, dagger.internal.Provider<Repository> provider2) {
        return new DataSourceFactory(provider, provider2);
    }

    public static DataSource provideDataSource(PreferenceStore preferenceStore, Repository repository) {
        // A null from the module becomes a NullPointerException here instead of a null dependency
        // further on.
        return Preconditions.checkNotNull(NetworkModule.INSTANCE.createDataSource(preferenceStore, repository));
    }

    @Override // Provider
    public DataSource get() {
        return provideDataSource(this.preferenceStoreProvider.get(), this.repositoryProvider.get());
    }
}
