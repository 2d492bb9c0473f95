/*
 * Dagger factory that builds a ConstructorApi: each get() asks the Retrofit provider for a value
 * and passes it to ConstructorApiModule.createConstructorApi.
 */
package di.providers3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.constructor.data.remote.ConstructorApi;

import retrofit2.Retrofit;

public final class ConstructorApiFactory implements Factory<ConstructorApi> {
    private final dagger.internal.Provider<Retrofit> retrofitProvider;

    public ConstructorApiFactory(dagger.internal.Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static ConstructorApiFactory create(dagger.internal.Provider<Retrofit> provider) {
        return new ConstructorApiFactory(provider);
    }

    public static ConstructorApi provideConstructorApi(Retrofit retrofit) {
        // checkNotNull throws NullPointerException if the module returns null, so get() never
        // yields null.
        return Preconditions.checkNotNull(ConstructorApiModule.INSTANCE.createConstructorApi(retrofit));
    }

    @Override // Provider
    public ConstructorApi get() {
        return provideConstructorApi(this.retrofitProvider.get());
    }
}
