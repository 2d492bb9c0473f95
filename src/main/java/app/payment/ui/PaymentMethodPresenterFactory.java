/*
 * Dagger factory that builds a new PaymentMethodPresenter on each get from the CardFormPresenter
 * resolved at that time.
 */
package app.payment.ui;

import app.payment.CardFormPresenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentMethodPresenterFactory implements Factory<PaymentMethodPresenter> {
    private final Provider<CardFormPresenter> dependencyProvider;

    private PaymentMethodPresenterFactory(Provider<CardFormPresenter> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public PaymentMethodPresenter get() {
        // The dependency is resolved per call, and a fresh presenter is always returned.
        return newInstance(dependencyProvider.get());
    }

    public static PaymentMethodPresenterFactory create(
            Provider<CardFormPresenter> dependencyProvider) {
        return new PaymentMethodPresenterFactory(dependencyProvider);
    }

    public static PaymentMethodPresenter newInstance(CardFormPresenter dependency) {
        return new PaymentMethodPresenter(dependency);
    }
}
