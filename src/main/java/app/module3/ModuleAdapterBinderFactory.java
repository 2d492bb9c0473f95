/*
 * Dagger factory that wraps a CommonTextWithPriceModuleView in its nested Factory type. get() asks
 * the provider for one view per call, and ModuleFactory can supply that view;
 * createModuleAdapterBinder wraps a view already in hand.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModuleAdapterBinderFactory implements Factory<CommonTextWithPriceModuleView.Factory> {
    private final Provider<CommonTextWithPriceModuleView> provider;

    private ModuleAdapterBinderFactory(Provider<CommonTextWithPriceModuleView> provider) {
        this.provider = provider;
    }

    public static ModuleAdapterBinderFactory create(Provider<CommonTextWithPriceModuleView> provider) {
        return new ModuleAdapterBinderFactory(provider);
    }

    public static CommonTextWithPriceModuleView.Factory createModuleAdapterBinder(CommonTextWithPriceModuleView adapter) {
        return new CommonTextWithPriceModuleView.Factory(adapter);
    }

    @Override
    public CommonTextWithPriceModuleView.Factory get() {
        return createModuleAdapterBinder(provider.get());
    }
}
