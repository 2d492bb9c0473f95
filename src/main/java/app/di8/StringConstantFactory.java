package app.di8;

import yq0.e_2;

/**
 * Stateless shared factory returning ConfigDefaults' string value through yq0.i_2.d.
 */
public final class StringConstantFactory implements e_2<String> {
    @Override
    public String get() {
        return provide();
    }

    public static StringConstantFactory create() {
        // All create() callers receive the same instance from the holder.
        return SingletonHolder.INSTANCE;
    }

    public static String provide() {
        return yq0.i_2.d(ConfigDefaults.Companion.getStringValue());
    }

    private static final class SingletonHolder {
        static final StringConstantFactory INSTANCE = new StringConstantFactory();
    }
}
