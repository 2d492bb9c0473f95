/*
 * Dagger factory that builds the OkHttpClient from a Dispatcher and a DataSource through
 * NetworkModule.createOkHttpClient, fetching both from their providers on each get().
 */
package di.providers3;

import datasource.DataSource;

import okhttp3.Dispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    /**
     * Supplies the Dispatcher, the first argument to createOkHttpClient.
     */
    private final dagger.internal.Provider<Dispatcher> interceptorProvider;
    /**
     * Supplies the DataSource, the second argument to createOkHttpClient.
     */
    private final dagger.internal.Provider<DataSource> authenticatorProvider;

    public OkHttpClientFactory(dagger.internal.Provider<Dispatcher> provider, dagger.internal.Provider<DataSource> provider2) {
        this.interceptorProvider = provider;
        this.authenticatorProvider = provider2;
    }

    public static OkHttpClientFactory create(dagger.internal.Provider<Dispatcher> provider, dagger.internal.Provider<DataSource> provider2) {
        return new OkHttpClientFactory(provider, provider2);
    }

    public static OkHttpClient provideOkHttpClient(Dispatcher dispatcher, DataSource dataSource) {
        // checkNotNull turns a null client into a NullPointerException.
        return Preconditions.checkNotNull(NetworkModule.INSTANCE.createOkHttpClient(dispatcher, dataSource));
    }

    @Override // Provider
    public OkHttpClient get() {
        return provideOkHttpClient(this.interceptorProvider.get(), this.authenticatorProvider.get());
    }
}
