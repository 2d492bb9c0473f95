/*
 * Dagger-style factory for QaEnvironmentInterceptor. It holds a provider of
 * QaEnvironmentHeadersProvider and builds a new interceptor around its result on each get().
 */
package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactory implements Factory<QaEnvironmentInterceptor> {
    private final Provider<QaEnvironmentHeadersProvider> provider;

    private PresenterFactory(Provider<QaEnvironmentHeadersProvider> provider) {
        this.provider = provider;
    }

    public static PresenterFactory create(Provider<QaEnvironmentHeadersProvider> provider) {
        return new PresenterFactory(provider);
    }

    public static QaEnvironmentInterceptor newInstance(QaEnvironmentHeadersProvider headersProvider) {
        return new QaEnvironmentInterceptor(headersProvider);
    }

    @Override
    public QaEnvironmentInterceptor get() {
        // The provider is resolved on every call, not cached in this factory.
        return newInstance(provider.get());
    }
}
