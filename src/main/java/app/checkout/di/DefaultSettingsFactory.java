/*
 * Dagger factory for NewListMapper, which has no dependencies. One shared factory serves every
 * caller, while get still builds a new mapper each time.
 */
package app.checkout.di;

import dagger.internal.Factory;

public final class DefaultSettingsFactory implements Factory<NewListMapper> {
    @Override
    public NewListMapper get() {
        return newInstance();
    }

    public static DefaultSettingsFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static NewListMapper newInstance() {
        return new NewListMapper();
    }

    /**
     * Holder class, so the shared factory is created only when create first touches it, through
     * JVM class initialization.
     */
    private static final class SingletonHolder {
        static final DefaultSettingsFactory INSTANCE = new DefaultSettingsFactory();
    }
}
