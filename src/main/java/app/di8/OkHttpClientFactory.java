/*
 * Builds the OkHttpClient from three resolved dependencies, a ConfigSelectorInterceptor, a
 * HeaderFactory and a QaEnvironmentInterceptor, by passing them to
 * NetworkModule.provideHttpClient. get resolves all three providers and calls the static provide.
 */
package app.di8;

import okhttp3.OkHttpClient;

import app.interceptor.ConfigSelectorInterceptor;

import app.runtime.HeaderFactory;

import app.di.factory.QaEnvironmentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<ConfigSelectorInterceptor> interceptorProvider;

    private final Provider<HeaderFactory> cacheProvider;

    private final Provider<QaEnvironmentInterceptor> sslProvider;

    private OkHttpClientFactory(Provider<ConfigSelectorInterceptor> interceptorProvider,
            Provider<HeaderFactory> cacheProvider, Provider<QaEnvironmentInterceptor> sslProvider) {
        this.interceptorProvider = interceptorProvider;
        this.cacheProvider = cacheProvider;
        this.sslProvider = sslProvider;
    }

    @Override
    public OkHttpClient get() {
        // Providers are asked left to right (interceptor, header factory, QA interceptor), and
        // each get resolves them again. If an earlier provider throws, the later ones are not
        // called.
        return provide(interceptorProvider.get(), cacheProvider.get(), sslProvider.get());
    }

    public static OkHttpClientFactory create(Provider<ConfigSelectorInterceptor> interceptorProvider,
            Provider<HeaderFactory> cacheProvider, Provider<QaEnvironmentInterceptor> sslProvider) {
        return new OkHttpClientFactory(interceptorProvider, cacheProvider, sslProvider);
    }

    public static OkHttpClient provide(ConfigSelectorInterceptor interceptors, HeaderFactory cache,
            QaEnvironmentInterceptor debugSslProvider) {
        // A null client surfaces here as a NullPointerException, not later when the client is
        // used.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                NetworkModule.provideHttpClient(interceptors, cache, debugSslProvider));
    }
}
