/*
 * Dagger-style factory for QaEnvironmentHeadersProvider. It is built once with a provider of
 * HeadersRetriever, which it consults on each get().
 */
package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigFactory implements Factory<QaEnvironmentHeadersProvider> {
    private final Provider<QaEnvironmentHeadersProvider.HeadersRetriever> provider;

    private ConfigFactory(Provider<QaEnvironmentHeadersProvider.HeadersRetriever> provider) {
        this.provider = provider;
    }

    public static ConfigFactory create(Provider<QaEnvironmentHeadersProvider.HeadersRetriever> provider) {
        return new ConfigFactory(provider);
    }

    public static QaEnvironmentHeadersProvider newInstance(QaEnvironmentHeadersProvider.HeadersRetriever headersRetriever) {
        return new QaEnvironmentHeadersProvider(headersRetriever);
    }

    @Override
    public QaEnvironmentHeadersProvider get() {
        // Asks the provider for a retriever each time, then wraps it in a new headers provider.
        return newInstance(provider.get());
    }
}
