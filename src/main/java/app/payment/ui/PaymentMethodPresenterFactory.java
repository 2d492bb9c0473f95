package app.payment.ui;

import app.payment.CardFormPresenter;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get call asks the provider for a CardFormPresenter and builds a new presenter from it.
 */
public final class PaymentMethodPresenterFactory implements e_2<PaymentMethodPresenter> {
    private final j_2<CardFormPresenter> dependencyProvider;

    private PaymentMethodPresenterFactory(j_2<CardFormPresenter> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public PaymentMethodPresenter get() {
        return newInstance(dependencyProvider.get());
    }

    public static PaymentMethodPresenterFactory create(
            j_2<CardFormPresenter> dependencyProvider) {
        return new PaymentMethodPresenterFactory(dependencyProvider);
    }

    public static PaymentMethodPresenter newInstance(CardFormPresenter dependency) {
        return new PaymentMethodPresenter(dependency);
    }
}
