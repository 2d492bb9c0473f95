/*
 * Supplies ConfigDefaults' default boolean as a Boolean binding through one shared, stateless
 * instance.
 */
package app.di8;

import dagger.internal.Factory;

public final class BooleanConstantFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // The primitive from provide is autoboxed here to fit Factory<Boolean>, so get never
        // returns null.
        return provide();
    }

    public static BooleanConstantFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean provide() {
        return ConfigDefaults.Companion.getDefaultBoolean();
    }

    private static final class SingletonHolder {
        static final BooleanConstantFactory INSTANCE = new BooleanConstantFactory();
    }
}
