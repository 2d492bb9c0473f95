/*
 * Dagger factory that wraps a PaymentMethodPresenter, resolved on each get, in a new
 * PaymentMethodHolder.
 */
package app.payment.ui;

import app.payment.ui.PaymentMethodPresenter.PaymentMethodHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentMethodHolderFactory implements Factory<PaymentMethodHolder> {
    private final Provider<PaymentMethodPresenter> presenterProvider;

    private PaymentMethodHolderFactory(Provider<PaymentMethodPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PaymentMethodHolder get() {
        // One new holder per call, around the presenter the provider returns now.
        return newInstance(presenterProvider.get());
    }

    public static PaymentMethodHolderFactory create(
            Provider<PaymentMethodPresenter> presenterProvider) {
        return new PaymentMethodHolderFactory(presenterProvider);
    }

    public static PaymentMethodHolder newInstance(PaymentMethodPresenter presenter) {
        return new PaymentMethodHolder(presenter);
    }
}
