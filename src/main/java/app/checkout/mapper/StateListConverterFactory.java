/*
 * Dagger factory for StateListConverter. It uses one shared factory instance created on first use,
 * and each get() returns a new converter.
 */
package app.checkout.mapper;

public final class StateListConverterFactory implements dagger.internal.Factory<StateListConverter> {

    public static StateListConverterFactory getInstance() { return StateListConverterHolder.INSTANCE; }

    public static StateListConverter createNew() {
        return new StateListConverter();
    }

    @Override public StateListConverter get() {
        return createNew();
    }

    private static final class StateListConverterHolder {
        static final StateListConverterFactory INSTANCE = new StateListConverterFactory();
    }
}
