/*
 * Dagger factory that builds a new PresenterFactory around a presenter pulled from the stored
 * provider on every get call. create only stores the provider, and no presenter is obtained until
 * get runs.
 */
package app.payment.card;

import app.payment.card.CreditCardModulePresenter.PresenterFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditCardModuleFactoryProvider implements Factory<PresenterFactory> {
    private final Provider<CreditCardModulePresenter> presenterProvider;

    private CreditCardModuleFactoryProvider(Provider<CreditCardModulePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PresenterFactory get() {
        return newInstance(presenterProvider.get());
    }

    public static CreditCardModuleFactoryProvider create(Provider<CreditCardModulePresenter> presenterProvider) {
        return new CreditCardModuleFactoryProvider(presenterProvider);
    }

    /**
     * Static path for callers that already hold a presenter, bypassing the provider.
     */
    public static PresenterFactory newInstance(CreditCardModulePresenter presenter) {
        return new PresenterFactory(presenter);
    }
}
