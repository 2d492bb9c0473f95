package app.payment.ui;

import app.payment.ui.PaymentMethodPresenter.PaymentMethodHolder;

import yq0.e_2;
import yq0.j_2;

/**
 * Wraps a freshly provided PaymentMethodPresenter in a new holder on each get call.
 */
public final class PaymentMethodHolderFactory implements e_2<PaymentMethodHolder> {
    private final j_2<PaymentMethodPresenter> presenterProvider;

    private PaymentMethodHolderFactory(j_2<PaymentMethodPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PaymentMethodHolder get() {
        return newInstance(presenterProvider.get());
    }

    public static PaymentMethodHolderFactory create(
            j_2<PaymentMethodPresenter> presenterProvider) {
        return new PaymentMethodHolderFactory(presenterProvider);
    }

    public static PaymentMethodHolder newInstance(PaymentMethodPresenter presenter) {
        return new PaymentMethodHolder(presenter);
    }
}
