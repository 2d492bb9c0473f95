/*
 * Dagger-style factory that produces a ShopByCategoryPresenterFactory from a presenter provider
 * and a module view provider. Each get call fetches both values again and passes them to
 * newInstance.
 */
package app.shopbycategory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopByCategoryPresenterFactoryProvider implements Factory<ShopByCategoryPresenterFactory> {

    private final Provider<ShopByCategoryPresenterImpl> presenterProvider;
    private final Provider<ShopByCategoryModuleView> moduleViewProvider;

    private ShopByCategoryPresenterFactoryProvider(Provider<ShopByCategoryPresenterImpl> presenterProvider,
                                                   Provider<ShopByCategoryModuleView> moduleViewProvider) {
        this.presenterProvider = presenterProvider;
        this.moduleViewProvider = moduleViewProvider;
    }

    public static ShopByCategoryPresenterFactoryProvider of(Provider<ShopByCategoryPresenterImpl> presenterProvider,
                                                            Provider<ShopByCategoryModuleView> moduleViewProvider) {
        return new ShopByCategoryPresenterFactoryProvider(presenterProvider, moduleViewProvider);
    }

    /**
     * Builds the binder directly from ready instances, without any provider lookup.
     */
    public static ShopByCategoryPresenterFactory newInstance(ShopByCategoryPresenterImpl presenter,
                                                             ShopByCategoryModuleView moduleView) {
        return new ShopByCategoryPresenterFactory(presenter, moduleView);
    }

    @Override
    public ShopByCategoryPresenterFactory get() {
        // The presenter is fetched before the module view, matching the constructor's parameter
        // order; whether these are shared instances depends on the providers.
        return newInstance(presenterProvider.get(), moduleViewProvider.get());
    }
}
