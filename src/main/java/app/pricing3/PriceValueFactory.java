/*
 * Stateless Dagger factory that hands out a new DefaultPriceComponentsDisplayInteractor on every
 * get().
 */
package app.pricing3;

import dagger.internal.Factory;

public final class PriceValueFactory implements Factory<DefaultPriceComponentsDisplayInteractor> {
    /**
     * The holder class is loaded on the first create() call, so the one shared factory is made
     * lazily by class initialization.
     */
    private static final class Holder {
        static final PriceValueFactory INSTANCE = new PriceValueFactory();
    }

    public static PriceValueFactory create() {
        return Holder.INSTANCE;
    }

    public static DefaultPriceComponentsDisplayInteractor provide() {
        return new DefaultPriceComponentsDisplayInteractor();
    }

    @Override
    public DefaultPriceComponentsDisplayInteractor get() {
        return provide();
    }
}
