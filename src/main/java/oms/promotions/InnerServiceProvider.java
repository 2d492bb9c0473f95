/*
 * Dagger factory that wraps an OmsPromotionsModuleBinder in a ModuleBinderWrapper. create keeps
 * the binder provider, and each get asks it for one binder and passes it to newInstance, building
 * a new wrapper every time.
 */
package oms.promotions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InnerServiceProvider implements Factory<OmsPromotionsModuleBinder.ModuleBinderWrapper> {
    private final Provider<OmsPromotionsModuleBinder> holderProvider;

    private InnerServiceProvider(Provider<OmsPromotionsModuleBinder> holderProvider) {
        this.holderProvider = holderProvider;
    }

    public static InnerServiceProvider create(Provider<OmsPromotionsModuleBinder> holderProvider) {
        return new InnerServiceProvider(holderProvider);
    }

    public static OmsPromotionsModuleBinder.ModuleBinderWrapper newInstance(OmsPromotionsModuleBinder moduleBinder) {
        return new OmsPromotionsModuleBinder.ModuleBinderWrapper(moduleBinder);
    }

    @Override
    public OmsPromotionsModuleBinder.ModuleBinderWrapper get() {
        return newInstance(this.holderProvider.get());
    }
}
