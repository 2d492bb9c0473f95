/*
 * Supplies the text from ConfigDefaults.Companion.getBlankText() as a String binding. create
 * always returns one shared, stateless instance, and get and the static provide both return the
 * same null-checked value.
 */
package app.di8;

import dagger.internal.Factory;

public final class AlternateStringConstantFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static AlternateStringConstantFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ConfigDefaults.Companion.getBlankText());
    }

    /**
     * The holder class is initialized only on first access to INSTANCE, which the JVM does once
     * and thread-safely.
     */
    private static final class SingletonHolder {
        static final AlternateStringConstantFactory INSTANCE = new AlternateStringConstantFactory();
    }
}
