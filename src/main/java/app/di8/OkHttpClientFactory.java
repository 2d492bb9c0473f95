package app.di8;

import okhttp3.OkHttpClient;

import interceptor.Interceptors;

import app.runtime.HeaderFactory;

import app.di.factory.QaEnvironmentInterceptor;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds an OkHttpClient from interceptors, a HeaderFactory and a QaEnvironmentInterceptor; the
 * field names cacheProvider and sslProvider do not match these types.
 */
public final class OkHttpClientFactory implements e_2<OkHttpClient> {
    private final j_2<Interceptors> interceptorProvider;

    private final j_2<HeaderFactory> cacheProvider;

    private final j_2<QaEnvironmentInterceptor> sslProvider;

    private OkHttpClientFactory(j_2<Interceptors> interceptorProvider,
            j_2<HeaderFactory> cacheProvider, j_2<QaEnvironmentInterceptor> sslProvider) {
        this.interceptorProvider = interceptorProvider;
        this.cacheProvider = cacheProvider;
        this.sslProvider = sslProvider;
    }

    @Override
    public OkHttpClient get() {
        // All three providers are resolved in field order on each call, and a new client is built
        // every time unless the enclosing scope caches it.
        return provide(interceptorProvider.get(), cacheProvider.get(), sslProvider.get());
    }

    public static OkHttpClientFactory create(j_2<Interceptors> interceptorProvider,
            j_2<HeaderFactory> cacheProvider, j_2<QaEnvironmentInterceptor> sslProvider) {
        return new OkHttpClientFactory(interceptorProvider, cacheProvider, sslProvider);
    }

    public static OkHttpClient provide(Interceptors interceptors, HeaderFactory cache,
            QaEnvironmentInterceptor debugSslProvider) {
        // Argument order must match NetworkModule.provideHttpClient: interceptors, then the
        // HeaderFactory, then the QA interceptor.
        return yq0.i_2.d(
                NetworkModule.provideHttpClient(interceptors, cache, debugSslProvider));
    }
}
