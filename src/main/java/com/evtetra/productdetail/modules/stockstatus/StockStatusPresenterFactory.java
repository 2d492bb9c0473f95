/*
 * Joins a StockStatusPresenter and a StockStatusView into a StockStatusBinder. create stores the
 * two providers. Each get() resolves both again, presenter first, and passes them to newInstance,
 * so every call returns a new binder built from whatever the providers return at that moment.
 */
package com.evtetra.productdetail.modules.stockstatus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StockStatusPresenterFactory implements Factory<StockStatusBinder> {
    private final Provider<StockStatusPresenter> presenterProvider;
    private final Provider<StockStatusView> helperProvider;

    private StockStatusPresenterFactory(Provider<StockStatusPresenter> presenterProvider, Provider<StockStatusView> helperProvider) {
        this.presenterProvider = presenterProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public StockStatusBinder get() {
        return newInstance(presenterProvider.get(), helperProvider.get());
    }

    public static StockStatusPresenterFactory create(Provider<StockStatusPresenter> presenterProvider, Provider<StockStatusView> helperProvider) {
        return new StockStatusPresenterFactory(presenterProvider, helperProvider);
    }

    public static StockStatusBinder newInstance(StockStatusPresenter presenter, StockStatusView helper) {
        return new StockStatusBinder(presenter, helper);
    }
}
