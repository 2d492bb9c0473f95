/*
 * Dagger factory that wraps a freshly resolved AddPaymentMethodDEPresenter in a new
 * AddPaymentMethodDEHolder on each get.
 */
package app.payment.ui;

import app.payment.ui.AddPaymentMethodDEPresenter.AddPaymentMethodDEHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddPaymentMethodDEHolderFactory implements Factory<AddPaymentMethodDEHolder> {
    private final Provider<AddPaymentMethodDEPresenter> presenterProvider;

    private AddPaymentMethodDEHolderFactory(Provider<AddPaymentMethodDEPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AddPaymentMethodDEHolder get() {
        // Each holder gets whatever presenter the provider returns now; sharing depends on the
        // presenter's binding.
        return newInstance(presenterProvider.get());
    }

    public static AddPaymentMethodDEHolderFactory create(
            Provider<AddPaymentMethodDEPresenter> presenterProvider) {
        return new AddPaymentMethodDEHolderFactory(presenterProvider);
    }

    public static AddPaymentMethodDEHolder newInstance(
            AddPaymentMethodDEPresenter presenter) {
        return new AddPaymentMethodDEHolder(presenter);
    }
}
