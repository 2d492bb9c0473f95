/*
 * Dagger factory for PayloadStorage, held as a lazily created singleton through a holder class.
 * The factory is shared, but every get() or createService() call returns a new PayloadStorage.
 */
package app.provider.core;

import dagger.internal.Factory;

public final class ServiceProvider implements Factory<PayloadStorage> {

    private static final class SingletonHolder {
        static final ServiceProvider instance = new ServiceProvider();
    }

    public static ServiceProvider getInstance() {
        return SingletonHolder.instance;
    }

    public static PayloadStorage createService() {
        return new PayloadStorage();
    }

    @Override
    public PayloadStorage get() {
        return createService();
    }
}
