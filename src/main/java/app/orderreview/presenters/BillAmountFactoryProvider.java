/*
 * Factory for BillAmountPresenter.Factory: create stores the presenter provider, and each get
 * resolves it and wraps the presenter in a new binder through newInstance, which callers can also
 * use directly with a presenter they already hold.
 */
package app.orderreview.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillAmountFactoryProvider implements Factory<BillAmountPresenter.Factory> {
    private final Provider<BillAmountPresenter> provider;

    private BillAmountFactoryProvider(Provider<BillAmountPresenter> provider) {
        this.provider = provider;
    }

    public static BillAmountFactoryProvider create(Provider<BillAmountPresenter> provider) {
        return new BillAmountFactoryProvider(provider);
    }

    public static BillAmountPresenter.Factory newInstance(BillAmountPresenter billAmountPresenter) {
        return new BillAmountPresenter.Factory(billAmountPresenter);
    }

    @Override
    public BillAmountPresenter.Factory get() {
        return newInstance(this.provider.get());
    }
}
