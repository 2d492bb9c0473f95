/*
 * Supplies the value from ConfigDefaults.Companion.getEmptyString as a String binding. create
 * returns the same instance every time.
 */
package app.di8;

import dagger.internal.Factory;

/**
 * Stateless shared factory returning ConfigDefaults' string value through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class StringConstantFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static StringConstantFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ConfigDefaults.Companion.getEmptyString());
    }

    /**
     * The holder class is initialized only on first access to INSTANCE, which the JVM does once
     * and thread-safely, so the shared factory is created lazily.
     */
    private static final class SingletonHolder {
        static final StringConstantFactory INSTANCE = new StringConstantFactory();
    }
}
