package app.payment.ui;

import app.payment.CardFormPresenter;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds the DE presenter from whatever CardFormPresenter the provider returns for each get call.
 */
public final class AddPaymentMethodDEPresenterFactory implements
        e_2<AddPaymentMethodDEPresenter> {
    private final j_2<CardFormPresenter> dependencyProvider;

    private AddPaymentMethodDEPresenterFactory(j_2<CardFormPresenter> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public AddPaymentMethodDEPresenter get() {
        return newInstance(dependencyProvider.get());
    }

    public static AddPaymentMethodDEPresenterFactory create(
            j_2<CardFormPresenter> dependencyProvider) {
        return new AddPaymentMethodDEPresenterFactory(dependencyProvider);
    }

    /**
     * Direct construction without a provider, matching the work done in get.
     */
    public static AddPaymentMethodDEPresenter newInstance(CardFormPresenter dependency) {
        return new AddPaymentMethodDEPresenter(dependency);
    }
}
