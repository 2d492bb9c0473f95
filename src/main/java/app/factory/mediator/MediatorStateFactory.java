/*
 * Dagger factory that wraps whichever OmsItemInventoryPartialModuleBinder its provider returns in
 * a new Presenter on each get; newInstance does the same for a binder the caller supplies, and
 * create is the only way to build the factory.
 */
package app.factory.mediator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediatorStateFactory implements Factory<OmsItemInventoryPartialModuleBinder.Presenter> {

    private final Provider<OmsItemInventoryPartialModuleBinder> source;

    private MediatorStateFactory(Provider<OmsItemInventoryPartialModuleBinder> source) {
        this.source = source;
    }

    public static MediatorStateFactory create(
            Provider<OmsItemInventoryPartialModuleBinder> source) {
        return new MediatorStateFactory(source);
    }

    public static OmsItemInventoryPartialModuleBinder.Presenter newInstance(OmsItemInventoryPartialModuleBinder instance) {
        return new OmsItemInventoryPartialModuleBinder.Presenter(instance);
    }


    @Override
    public OmsItemInventoryPartialModuleBinder.Presenter get() {
        return newInstance(source.get());
    }
}
