/*
 * Stateless dependency-injection factory whose one shared instance hands out a new EnergyClass,
 * built with its no-argument constructor, on every get.
 */
package app.checkout3;

import app.energy.EnergyClass;

import dagger.internal.Factory;

public final class OrderSummaryProvider implements Factory<EnergyClass> {
    private static final class InstanceHolder {
        static final OrderSummaryProvider INSTANCE = new OrderSummaryProvider();
    }

    /**
     * Holder-class idiom: the shared instance is created once, on the first call.
     */
    public static OrderSummaryProvider getInstance() {
        return OrderSummaryProvider.InstanceHolder.INSTANCE;
    }

    public static EnergyClass create() {
        return new EnergyClass();
    }

    @Override
    public EnergyClass get() {
        return create();
    }
}
