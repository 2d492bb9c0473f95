/*
 * Dagger factory for DataWrapperMapper, which has no dependencies. One shared factory serves every
 * caller, while get still builds a new mapper each time.
 */
package app.checkout.di;

import dagger.internal.Factory;

public final class DefaultClockFactory implements Factory<DataWrapperMapper> {
    @Override
    public DataWrapperMapper get() {
        return newInstance();
    }

    public static DefaultClockFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static DataWrapperMapper newInstance() {
        return new DataWrapperMapper();
    }

    /**
     * Holder class, so the shared factory is created only when create first touches it, through
     * JVM class initialization.
     */
    private static final class SingletonHolder {
        static final DefaultClockFactory INSTANCE = new DefaultClockFactory();
    }
}
