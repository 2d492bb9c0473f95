package app.factory3;

import app.homepage.AccountApiBuilder;

import dagger.internal.Factory;

/**
 * Every get() call builds a fresh AccountApiBuilder; only the factory itself is a singleton, held
 * lazily by the holder class.
 */
public final class ObjectFactory implements Factory<AccountApiBuilder> {

    public static ObjectFactory getInstance() {
        return SingletonHolder.instance;
    }

    private static final class SingletonHolder {
        static final ObjectFactory instance = new ObjectFactory();
    }

    public static AccountApiBuilder createInstance() {
        return new AccountApiBuilder();
    }

    @Override
    public AccountApiBuilder get() {
        return createInstance();
    }
}
