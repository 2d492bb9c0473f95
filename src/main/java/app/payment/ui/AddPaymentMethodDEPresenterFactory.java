/*
 * Dagger factory that resolves a CardFormPresenter on each get and builds a new
 * AddPaymentMethodDEPresenter from it.
 */
package app.payment.ui;

import app.payment.CardFormPresenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddPaymentMethodDEPresenterFactory implements
        Factory<AddPaymentMethodDEPresenter> {
    private final Provider<CardFormPresenter> dependencyProvider;

    private AddPaymentMethodDEPresenterFactory(Provider<CardFormPresenter> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public AddPaymentMethodDEPresenter get() {
        // A new presenter is built on every call. The CardFormPresenter is taken from its provider
        // at that moment.
        return newInstance(dependencyProvider.get());
    }

    public static AddPaymentMethodDEPresenterFactory create(
            Provider<CardFormPresenter> dependencyProvider) {
        return new AddPaymentMethodDEPresenterFactory(dependencyProvider);
    }

    public static AddPaymentMethodDEPresenter newInstance(CardFormPresenter dependency) {
        return new AddPaymentMethodDEPresenter(dependency);
    }
}
