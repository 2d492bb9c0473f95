/*
 * Dagger factory for LowestPriceSelector, which needs no dependencies; the factory is a lazily
 * created singleton and each get call constructs a new selector.
 */
package app.checkout5;

public final class LowestPriceSelectorFactory implements dagger.internal.Factory<LowestPriceSelector> {

    public static LowestPriceSelectorFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static LowestPriceSelector newInstance() {
        return new LowestPriceSelector();
    }

    @Override
    public LowestPriceSelector get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        static final LowestPriceSelectorFactory INSTANCE = new LowestPriceSelectorFactory();
    }
}
