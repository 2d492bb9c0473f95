/*
 * Dagger factory that returns a new EnergyClass on each get(). The factory itself is a singleton
 * created on first use through the holder class.
 */
package app.checkout.mapper;

import app.energy.EnergyClass;

public final class DefaultObjectFactory implements dagger.internal.Factory<EnergyClass> {

    public static DefaultObjectFactory getInstance() { return DefaultObjectHolder.INSTANCE; }

    public static EnergyClass createNew() {
        return new EnergyClass();
    }

    @Override public EnergyClass get() {
        return createNew();
    }

    private static final class DefaultObjectHolder {
        static final DefaultObjectFactory INSTANCE = new DefaultObjectFactory();
    }
}
