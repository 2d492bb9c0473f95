/*
 * Supplies ConfigDefaults' default int as an Integer binding through one shared, stateless
 * factory.
 */
package app.di8;

import dagger.internal.Factory;

public final class IntegerConstantFactory implements Factory<Integer> {
    @Override
    public Integer get() {
        // Autoboxing turns the primitive into an Integer, so the result is never null.
        return provide();
    }

    public static IntegerConstantFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static int provide() {
        return ConfigDefaults.Companion.getDefaultInt();
    }

    private static final class SingletonHolder {
        static final IntegerConstantFactory INSTANCE = new IntegerConstantFactory();
    }
}
