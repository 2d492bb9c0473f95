/*
 * create always returns the one factory held by InstanceHolder, which the JVM builds on first
 * access. Even so, every get() constructs a new ObserverAdapter.
 */
package app.lorlatro;

import dagger.internal.Factory;

public final class ServiceSingletonFactory implements Factory<ObserverAdapter> {
    @Override
    public ObserverAdapter get() {
        return newInstance();
    }

    public static ServiceSingletonFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ObserverAdapter newInstance() {
        return new ObserverAdapter();
    }

    private static final class InstanceHolder {

        static final ServiceSingletonFactory INSTANCE = new ServiceSingletonFactory();
    }
}
