package app.payment.ui;

import app.payment.ui.AddPaymentMethodDEPresenter.AddPaymentMethodDEHolder;

import yq0.e_2;
import yq0.j_2;

/**
 * Creates a holder that wraps a presenter freshly obtained from the provider on every get call.
 */
public final class AddPaymentMethodDEHolderFactory implements e_2<AddPaymentMethodDEHolder> {
    private final j_2<AddPaymentMethodDEPresenter> presenterProvider;

    private AddPaymentMethodDEHolderFactory(j_2<AddPaymentMethodDEPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AddPaymentMethodDEHolder get() {
        return newInstance(presenterProvider.get());
    }

    public static AddPaymentMethodDEHolderFactory create(
            j_2<AddPaymentMethodDEPresenter> presenterProvider) {
        return new AddPaymentMethodDEHolderFactory(presenterProvider);
    }

    /**
     * The same construction as get, for callers that already hold a presenter.
     */
    public static AddPaymentMethodDEHolder newInstance(
            AddPaymentMethodDEPresenter presenter) {
        return new AddPaymentMethodDEHolder(presenter);
    }
}
