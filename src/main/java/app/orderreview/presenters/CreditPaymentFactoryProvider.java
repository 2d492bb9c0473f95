/*
 * Factory for CreditPaymentPresenter.Factory: create keeps the presenter provider, and each get
 * resolves it and wraps the result in a new binder through newInstance, which also accepts a
 * presenter supplied directly.
 */
package app.orderreview.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditPaymentFactoryProvider implements Factory<CreditPaymentPresenter.Factory> {
    private final Provider<CreditPaymentPresenter> provider;

    private CreditPaymentFactoryProvider(Provider<CreditPaymentPresenter> provider) {
        this.provider = provider;
    }

    public static CreditPaymentFactoryProvider create(Provider<CreditPaymentPresenter> provider) {
        return new CreditPaymentFactoryProvider(provider);
    }

    public static CreditPaymentPresenter.Factory newInstance(CreditPaymentPresenter creditPaymentPresenter) {
        return new CreditPaymentPresenter.Factory(creditPaymentPresenter);
    }

    @Override
    public CreditPaymentPresenter.Factory get() {
        return newInstance(this.provider.get());
    }
}
