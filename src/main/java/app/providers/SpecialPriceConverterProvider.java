/*
 * Dagger factory whose get() returns a new SpecialPriceConverter on every call; getInstance()
 * returns one shared factory instance, which the holder class creates lazily on first use.
 */
package app.providers;

public final class SpecialPriceConverterProvider implements dagger.internal.Factory<SpecialPriceConverter> {
    public static SpecialPriceConverterProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static SpecialPriceConverter create() {
        return new SpecialPriceConverter();
    }

    @Override
    public SpecialPriceConverter get() {
        return create();
    }

    private static final class SingletonHolder {
        static final SpecialPriceConverterProvider INSTANCE = new SpecialPriceConverterProvider();
    }
}
