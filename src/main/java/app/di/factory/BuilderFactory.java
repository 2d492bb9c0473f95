/*
 * Dagger-style factory for HeadersRetriever that builds a new retriever on every get(). The
 * factory itself is a single lazily created instance.
 */
package app.di.factory;

import dagger.internal.Factory;

public final class BuilderFactory implements Factory<QaEnvironmentHeadersProvider.HeadersRetriever> {
    public static BuilderFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static QaEnvironmentHeadersProvider.HeadersRetriever newInstance() {
        return new QaEnvironmentHeadersProvider.HeadersRetriever();
    }

    @Override
    public QaEnvironmentHeadersProvider.HeadersRetriever get() {
        return newInstance();
    }

    /**
     * Holder class defers creating INSTANCE until create() is first called.
     */
    private static final class SingletonHolder {
        static final BuilderFactory INSTANCE = new BuilderFactory();
    }
}
