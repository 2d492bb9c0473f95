/*
 * Dagger factory for the OkHttp Dispatcher from NetworkModule.createDispatcher; with no
 * dependencies, create() returns one lazily built shared factory.
 */
package di.providers3;

import okhttp3.Dispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DispatcherFactory implements Factory<Dispatcher> {

    private static final class DispatcherHolder {
        /**
         * Built on the first create() call through JVM class initialization.
         */
        private static final DispatcherFactory INSTANCE = new DispatcherFactory();

        static DispatcherFactory getInstance() {
            return INSTANCE;
        }
    }

    public static DispatcherFactory create() {
        return DispatcherHolder.getInstance();
    }

    public static Dispatcher provideDispatcher() {
        return Preconditions.checkNotNull(NetworkModule.INSTANCE.createDispatcher());
    }

    @Override // Provider
    public Dispatcher get() {
        return provideDispatcher();
    }
}
