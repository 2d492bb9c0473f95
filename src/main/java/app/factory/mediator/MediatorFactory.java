/*
 * Stateless Dagger factory used through one shared, lazily created instance; each get and
 * newInstance call returns a new OmsItemInventoryPartialModuleBinder built with no arguments.
 */
package app.factory.mediator;

import dagger.internal.Factory;

public final class MediatorFactory implements Factory<OmsItemInventoryPartialModuleBinder> {

    public static MediatorFactory getInstance() {
        return MediatorFactory.InstanceHolder.instance;
    }

    public static OmsItemInventoryPartialModuleBinder newInstance() {
        return new OmsItemInventoryPartialModuleBinder();
    }

    @Override
    public OmsItemInventoryPartialModuleBinder get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        static final MediatorFactory instance = new MediatorFactory();
    }
}
